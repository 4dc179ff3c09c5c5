/*
 * Decides whether CMS content is stale and, when it is or a refresh is forced, starts one
 * coroutine per repository on the view model scope to fetch group booking, trips and local
 * notification content. Each fetch is wrapped in an optional Dynatrace action that is finished
 * once the fetch returns. Staleness comes from a last-refresh time stored through the preference
 * helper and compared with the current time in minutes. The nested factory passes the same
 * dependencies into the view model for a ViewModelProvider.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ICmsRepository
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDtxAction
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.dateDifference
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class CmsViewModel(
    private val logger: ILogger,
    private val groupBookingRepository: ICmsRepository,
    private val localNotificationRepository: ICmsRepository,
    private val myTripsRepository: ICmsRepository,
    private val prefHelper: SpiritPrefHelper,
    private val dynatraceManager: IDynatraceManager? = null
) : ViewModel() {
    /**
     * Yields null when no Dynatrace manager was injected, so the callers' safe-call finish steps
     * are skipped and fetching proceeds untimed.
     */
    private fun triggerDynatraceAction(name: String): IDtxAction? =
        dynatraceManager?.createAction(name)

    fun fetchData(refresh: Boolean) {
        // The staleness check sits on the left of the or, so it still runs and logs even when
        // refresh is true; refresh only overrides its result.
        if (shouldFetchCMSData() || refresh) {
            // Each fetch gets its own launch on viewModelScope, so all three are cancelled when
            // the view model is cleared.
            viewModelScope.launch {
                logger.d(TAG, "Fetching CMS data")
                val action = triggerDynatraceAction("cms-group-booking")
                groupBookingRepository.fetchData()
                action?.finish()
            }
            viewModelScope.launch {
                logger.d(TAG, "Fetching CMS data")
                val action = triggerDynatraceAction("cms-vacation")
                myTripsRepository.fetchData()
                action?.finish()
            }
            viewModelScope.launch {
                logger.d(TAG, "Fetching Local Notification data")
                val action = triggerDynatraceAction("cms-local-notification")
                localNotificationRepository.fetchData()
                action?.finish()
            }
        }
    }

    internal fun shouldFetchCMSData(): Boolean {
        val lastNotificationTime = prefHelper.getLastUpdatedCMSRefreshTime()
        // The UNDEFINED sentinel means no refresh time was ever stored, so data is fetched without
        // comparing times.
        if (lastNotificationTime == AppConstants.UNDEFINED.toLong()) return true
        // Despite its name, this holds the stored last-refresh instant converted to a Date, not
        // the current time.
        val now = Calendar.getInstance()
            .apply { timeInMillis = lastNotificationTime }
            .time
        val difference = dateDifference(Date(), now, "minutes")
        // With a threshold of 5, a difference of 4 keeps cached data, while 5 or more triggers a
        // fetch.
        val shouldFetch = difference >= CMS_DATA_REFRESH_THRESHOLD_MINUTES
        logger.d(TAG, "shouldFetchCMSData called with result: $shouldFetch based on difference: $difference")
        return shouldFetch
    }

    companion object {
        const val TAG = "CmsViewModel"
        const val CMS_DATA_REFRESH_THRESHOLD_MINUTES = 5
    }

    class Factory(
        private val logger: ILogger,
        private val groupBookingRepository: ICmsRepository,
        private val localNotificationRepository: ICmsRepository,
        private val myTripsRepository: ICmsRepository,
        private val prefHelper: SpiritPrefHelper,
        private val dynatraceManager: IDynatraceManager? = null
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts requests for a supertype of CmsViewModel, which is why
            // the cast below is unchecked.
            if (modelClass.isAssignableFrom(CmsViewModel::class.java)) {
                return CmsViewModel(
                    logger = logger,
                    groupBookingRepository = groupBookingRepository,
                    localNotificationRepository = localNotificationRepository,
                    myTripsRepository = myTripsRepository,
                    prefHelper = prefHelper,
                    dynatraceManager = dynatraceManager,
                ) as T
            } else {
                // Any other requested class fails immediately instead of returning a mismatched
                // instance.
                throw IllegalArgumentException(
                    "Unable to create instance of unexpected view model class: ${modelClass.name}"
                )
            }
        }
    }

}
