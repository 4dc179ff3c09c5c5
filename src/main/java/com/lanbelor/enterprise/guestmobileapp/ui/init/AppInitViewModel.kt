/*
 * Runs the app-start flow. initializeUserData resets the sign-up-modal credentials and the
 * upgrade-complete flag, then collects the InitializationState flow from
 * InitializeApplicationDataUseCase and turns each result into an AppInitUiState posted to
 * appInitUiState. updateAppVersionIfRequired instead waits for the first GlobalErrorBus event and
 * posts an upgrade state built from the config repository's stored upgrade data. Both paths write
 * the same LiveData, so whichever posts last is what observers see. The nested Factory builds the
 * view model from its six injected dependencies.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.init

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.core.GlobalErrorBus
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appupgrade.UpgradeChecker.UpgradeCheckUiState
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.InitializeApplicationDataUseCase
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * [AndroidViewModel] exposing UX state dependent on data loaded and verified by [InitializeApplicationDataUseCase].
 */
class AppInitViewModel(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val initializeApplicationDataUseCase: InitializeApplicationDataUseCase,
    private val configRepo: IConfigRepo,
    private val appCoroutineScope: CoroutineScope,
    private val spiritPrefHelper: SpiritPrefHelper
) : AndroidViewModel(spiritApp) {

    companion object {
        private const val TAG = "AppInitViewModel"
    }

    /**
     * Only this class writes the backing holder, always through postValue, so updates may arrive
     * from whatever thread the flows run on.
     */
    private val _appInitUiState = MutableLiveData<AppInitUiState>()
    
    /**
     * The [AppInitUiState] expressed upon completion and verification of [InitializeApplicationDataUseCase].
     */
    val appInitUiState: LiveData<AppInitUiState> = _appInitUiState

    /**
     * Helper method for invoking [InitializeApplicationDataUseCase] and
     * updating the member [appInitUiState] to reflect any resulting [AppInitUiState].
     *
     * @param isAppForeground `true` if the host process is currently in the foreground state;
     * `false` otherwise.
     * @param checkActivityFreshLaunch Passed through to [InitializeApplicationDataUseCase.initialize].
     */
    fun initializeUserData(
        isAppForeground: Boolean,
        checkActivityFreshLaunch: Boolean = false
    ) {
        logger.d(TAG, "initializeUserData() called isAppForeground = $isAppForeground")

        // When the last login came from the sign-up modal, the stored credentials are replaced and
        // the flag is reset, so later calls skip this step until another such login.
        if (spiritPrefHelper.isLoggedInFromSignUpModal()) {
            spiritPrefHelper.storeLoginCredentials("", "")
            spiritPrefHelper.setLoggedInFromSignUpModal(false)
        }

        // Reset before initialization starts, so an upgrade completed in an earlier run is not
        // treated as current.
        configRepo.upgradeProcessSuccessfullyCompleted = false

        // The flow is launched in the injected appCoroutineScope rather than viewModelScope, so
        // clearing this view model does not cancel it. Each call starts one more collection.
        initializeApplicationDataUseCase.initialize(
            isAppForeground,
            checkActivityFreshLaunch,
        )
            .onEach { result ->
                logger.d(
                    TAG,
                    "initializeApplicationDataUseCase().onEach called with result: $result"
                )

                // navigateToTrips is the negation of upgradeRequired. A result with
                // upgradeRequired true gives navigateToTrips false, which keeps the upgrade state
                // in front of the user. A false flag lets the host move on to trips.
                _appInitUiState.postValue(
                    AppInitUiState(
                        navigateToTrips = !result.upgradeCheckerState.upgradeRequired,
                        upgradeCheckUiState = result.upgradeCheckerState,
                        error = null
                    )
                )
            }.launchIn(appCoroutineScope)
    }

    /**
     * On the first global error event, clears the cached dynamic content stamps and
     * posts the upgrade state built from the stored upgrade config.
     */
    fun updateAppVersionIfRequired() {
        viewModelScope.launch {
            // take(1) ends the collection after the first error event, so later events post
            // nothing unless this method is called again. The wait is cancelled if the view model
            // is cleared first.
            GlobalErrorBus.errorEvent.take(1).collect {
                // Both stored content stamps are reset before any upgrade state is posted.
                spiritPrefHelper.setDynamicContentTimeStamp("")
                spiritPrefHelper.removeLatestStampAdditionalConfig()
                val applicationUpgradeInfo = configRepo.applicationUpdateData
                // With no stored upgrade data, a default InitializationState is posted instead.
                val result = if (applicationUpgradeInfo != null) {
                    InitializeApplicationDataUseCase.InitializationState(
                        upgradeCheckerState = UpgradeCheckUiState(
                            true,
                            null,
                            applicationUpgradeInfo.applicationUserUpgradeMessage,
                            applicationUpgradeInfo.appStoreUrl,
                            applicationUpgradeInfo.buttonText
                        )
                    )
                } else {
                    InitializeApplicationDataUseCase.InitializationState()
                }
                // navigateToTrips is fixed to false on this path, whatever upgrade state was
                // built.
                _appInitUiState.postValue(
                    AppInitUiState(
                        navigateToTrips = false,
                        upgradeCheckUiState = result.upgradeCheckerState,
                        error = null
                    )
                )
            }
        }
    }

    /**
     * [AppInitUiState] data holder for representing the grouping of observable data
     * relevant to the [appInitUiState]
     */
    data class AppInitUiState(
        var navigateToTrips:Boolean = false,
        var upgradeCheckUiState: UpgradeCheckUiState = UpgradeCheckUiState(),
        var error: Exception? = null
    )

    /**
     * [AndroidViewModelFactory] for facilitating host injection for constructor
     * injection of [AppInitViewModel] instances.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val initializeApplicationDataUseCase: InitializeApplicationDataUseCase,
        private val configRepo: IConfigRepo,
        private val appCoroutineScope: CoroutineScope,
        private val spiritPrefHelper: SpiritPrefHelper
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also holds for supertypes such as ViewModel, so a request for any
            // of them gets a new AppInitViewModel.
            if (modelClass.isAssignableFrom(AppInitViewModel::class.java)) {

                // The cast cannot be checked at runtime because T is erased. The class check above
                // is what guards it.
                @Suppress("UNCHECKED_CAST")
                return AppInitViewModel(
                    logger,
                    spiritApp,
                    initializeApplicationDataUseCase,
                    configRepo,
                    appCoroutineScope,
                    spiritPrefHelper
                ) as T
            }

            // Any other requested class is rejected rather than built.
            throw IllegalArgumentException(
                "Unable to create instance of unexpected view model class:  ${modelClass.name}"
            )
        }
    }
}
