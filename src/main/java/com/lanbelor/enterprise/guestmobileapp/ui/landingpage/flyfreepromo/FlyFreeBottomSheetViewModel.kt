/*
 * Drives the Fly Free promotion bottom sheet. registerForPromotion first schedules a reminder
 * notification for the first day of next month. It then collects the repository's registration
 * flow and republishes each emitted result through registerForPromotionResponse for the UI to
 * observe. Successful results become a PromotionResponseUiState holding the message and a success
 * or failure icon, while loading, error and connection-error states pass through unchanged.
 * Analytics calls are delegated to FlyFreeAnalytics, and the nested Factory supplies the same
 * dependencies when a ViewModelProvider asks for this view model.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flyfreepromo

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flyfreepromo.IRegisterForPromotionRepository
import com.lanbelor.enterprise.guestmobileapp.domain.flyfreepromo.RegisterForPromotionInfo
import com.lanbelor.enterprise.guestmobileapp.notification.ISpiritNotificationManager
import com.lanbelor.enterprise.guestmobileapp.notification.SpiritNotificationManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.getFormattedDateInProvidedFormat

import java.util.Calendar

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * View model class for interacting with the fly free promotion bottom sheet.
 */
class FlyFreeBottomSheetViewModel(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val registerForPromotionRepository: IRegisterForPromotionRepository,
    private val flyFreeAnalytics: FlyFreeAnalytics,
    private val notificationManager: ISpiritNotificationManager
) : AndroidViewModel(spiritApp) {

    companion object {
        private const val TAG = "FlyFreeBottomSheetViewModel"
    }

    /**
     * Written only inside registerForPromotion. The UI observes the read-only view below, which
     * holds just the latest emission, so a Loading state is replaced by the next result.
     */
    private val _registerForPromotionResponse = MutableLiveData<ObjResult<PromotionResponseUiState>>()
    val registerForPromotionResponse: LiveData<ObjResult<PromotionResponseUiState>>
        get() = _registerForPromotionResponse

    /**
     * Mirrors the app-wide authentication state held by the application singleton's authentication
     * manager; this view model only exposes it.
     */
    var userAuthenticated: LiveData<Boolean> =
        SpiritMobileApplication.getInstance().authenticationManager.userAuthenticated

    /**
     * Scheduling happens before the repository call, so the reminder is set even when registration
     * later fails or the connection drops. The returned Job belongs to viewModelScope, so it is
     * cancelled with the view model and flow collection stops.
     */
    fun registerForPromotion(): Job {
        return viewModelScope.launch {
            // add schedule notification
            scheduleFlyFreeNotification()

            registerForPromotionRepository.registerForPromotion()
                .onEach { result ->
                    logger.d(TAG, "registerForPromotion called with result: $result")
                    when (result) {
                        is ObjResult.Success -> {
                            // viewModelScope runs on the main dispatcher and onEach runs in the
                            // collector's context, so setting value directly is allowed here.
                            _registerForPromotionResponse.value = ObjResult.Success(
                                PromotionResponseUiState.create(
                                    data = result.data
                                )
                            )
                        }
                        is ObjResult.Error -> {
                            _registerForPromotionResponse.value = ObjResult.Error(result.exception)
                        }
                        ObjResult.Loading -> {
                            _registerForPromotionResponse.value = ObjResult.Loading
                        }
                        ObjResult.ConnectionError -> {
                            _registerForPromotionResponse.value = ObjResult.ConnectionError
                        }
                    }
                }.collect()
        }
    }

    /**
     * Hands the computed time to the notification manager with the FlyFree type; the log line only
     * formats the same calendar for debugging.
     */
    private fun scheduleFlyFreeNotification() {
        val calendar = Calendar.getInstance()

        // Starts from the current moment and yields the first of next month at the same time of
        // day. For example, Jan 31 10:15 plus a month clamps to Feb 28 (or 29), and setting the
        // day gives Feb 1 10:15. In December the add rolls the year, so Dec 15 becomes Jan 1 of
        // the next year.
        calendar.apply {
            add(Calendar.MONTH, 1)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        logger.d(
            TAG, "scheduleFlyFreeNotification invoked with calendar: ${
                calendar.getFormattedDateInProvidedFormat(
                    "MMM d, yyyy hh:mm:ss a"
                )
            }"
        )
        notificationManager.scheduleNotification(calendar, SpiritNotificationManager.NotificationType.FlyFree)
    }

    fun performScreenCall() {
        flyFreeAnalytics.trackScreenCall()
    }

    fun trackCta(callToActionKey: String) {
        flyFreeAnalytics.trackCta(callToActionKey)
    }

    /**
     * Data class models the UI state for [FlyFreeBottomSheet]
     * @property message String to display to the user via the UI
     * @property statusIcon icon to display to the user to indicate the successfulness of the attempt
     */
    data class PromotionResponseUiState(
        val message: String,
        val statusIcon: Int
    ) {
        companion object {
            /**
             * The server message is shown unchanged and successState alone picks the icon, so a
             * Success result still shows the failure icon when successState is false.
             */
            fun create(data: RegisterForPromotionInfo): PromotionResponseUiState {
                val iconResId = if (data.successState) {
                    R.drawable.success
                } else {
                    R.drawable.failure
                }

                return PromotionResponseUiState(data.message, iconResId)
            }
        }
    }

    /**
     * Factory class for creating instances of [FlyFreeBottomSheetViewModel]
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val registerForPromotionRepository: IRegisterForPromotionRepository,
        private val flyFreeAnalytics: FlyFreeAnalytics,
        private val notificationManager: ISpiritNotificationManager
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts FlyFreeBottomSheetViewModel or any supertype of it. Any
            // other requested class throws, which keeps the unchecked cast to T below valid.
            if (!modelClass.isAssignableFrom(FlyFreeBottomSheetViewModel::class.java)) {
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }

            return FlyFreeBottomSheetViewModel(
                logger,
                spiritApp,
                registerForPromotionRepository,
                flyFreeAnalytics,
                notificationManager
            ) as T
        }

    }
}
