package com.lanbelor.enterprise.guestmobileapp.ui.base.restore

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * View Model implementation that is responsible for restoring the app navigation.
 * The main case is after application process recreation by the OS.
 *
 * @param logger - Application Logger.
 * @param spiritPrefHelper - Shared Preferences Helper.
 * @param restoreNavigationUseCase - Use case implementation that contain the code to restore the navigation.
 * @param application - the SpiritMobileApplication instance.
 */
class BaseRestoreViewModel(
    private val logger: ILogger,
    private val spiritPrefHelper: SpiritPrefHelper,
    private val restoreNavigationUseCase: RestoreNavigationUseCase,
    application: SpiritMobileApplication
) : AndroidViewModel(application) {
    /**
     * Navigates to the initial screen of the interrupted flow and marks the app as recreated.
     */
    fun restoreNavigationAfterApplicationRecreation() {
        logger.d(TAG, "restoreNavigationAfterApplicationRecreation() called")

        // Navigation is started before the recreated flag is written, so the flag is set only once
        // the redirect has been issued.
        restoreNavigationUseCase.navigateToInitialScreen(RestoreNavigationUseCase.NavigationReason.AppRecreation)

        // Persisted, so it stays set after this ViewModel is cleared and can be read later.
        spiritPrefHelper.setAppRecreated(true)
    }

    /**
     * Factory to build [BaseRestoreViewModel] instances.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritPrefHelper: SpiritPrefHelper,
        private val restoreNavigationUseCase: RestoreNavigationUseCase,
        private val spiritMobileApplication: SpiritMobileApplication
    ) : ViewModelProvider.AndroidViewModelFactory(spiritMobileApplication) {
        /**
         * The cast is backed by the isAssignableFrom check below.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // True for BaseRestoreViewModel or any supertype of it that is requested.
            return if (modelClass.isAssignableFrom(BaseRestoreViewModel::class.java)) {
                BaseRestoreViewModel(
                    logger,
                    spiritPrefHelper,
                    restoreNavigationUseCase,
                    spiritMobileApplication
                ) as T
            } else {
                // This factory builds no other ViewModel. Any other class fails fast here.
                throw IllegalArgumentException(
                    "Unable to create instance of unexpected view model class: ${modelClass.name}"
                )
            }
        }
    }
    companion object {
        private const val TAG = "BaseRestoreViewModel"
    }
}
