/*
 * Loads vacation carousel content from a CMS repository, swaps the carousel's item list for a
 * separately fetched schema list, and publishes the merged result as LiveData. UI actions pass
 * through sendEvent, which records analytics and then re-emits the action on a SharedFlow for the
 * screen to handle. Both tracking methods read the current LiveData value and report nothing while
 * it is null, so they only take effect after a fetch has delivered data or
 * setVacationCarouselLiveData has run. Factory supplies the dependencies when the view model is
 * created.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.IMyTripCmsRepository
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.VacationCarouselInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.glide.GlideUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class VacationViewModel(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val myTripCmsRepository: IMyTripCmsRepository,
    private val vacationCarouselAnalytics: VacationCarouselAnalytics
) : AndroidViewModel(spiritApp) {

    /**
     * Keeps the running fetch so that a repeated call cancels the earlier collection instead of
     * leaving two collectors writing to the same LiveData.
     */
    private var carouselJob: Job? = null
    private val _vacationCarouselLiveData = MutableLiveData<VacationCarouselInfo>()
    val vacationCarouselLiveData: LiveData<VacationCarouselInfo> = _vacationCarouselLiveData

    /**
     * Created with no replay and no buffer, so an event emitted while nothing is collecting is
     * dropped rather than kept for a later collector.
     */
    private val _uiEvents = MutableSharedFlow<UiEvent>()
    val uiEvents: SharedFlow<UiEvent> = _uiEvents.asSharedFlow()

    // Sealed class to represent different UI actions
    sealed class UiEvent {
        data class OpenUrl(val position: Int) : UiEvent()
    }

    /**
     * Analytics run synchronously before the emit is launched, so the tracked data matches the
     * LiveData value at the moment of the call.
     */
    fun sendEvent(event: UiEvent) {
        handleAnalytics(event)
        viewModelScope.launch {
            _uiEvents.emit(event)
        }
    }

    private fun handleAnalytics(event: UiEvent) {
        when (event) {
            is UiEvent.OpenUrl -> trackVCSelectComponentAnalyticsData(event.position)
        }
    }



    fun fetchVacationCarousel() {
        carouselJob?.cancel()
        carouselJob =
            viewModelScope.launch {
                // combine emits only after both flows have produced a value, then again whenever
                // either one changes, each time putting the latest schema list into the latest
                // carousel data. On an error, catch logs it and ends the flow; the LiveData keeps
                // its last value and nothing retries.
                myTripCmsRepository
                    .fetchVacationCarousel()
                    .combine(myTripCmsRepository.fetchCarouselSchemaList()) { carouselData, schemaData ->
                        carouselData.copy(
                            carouselInfoList = schemaData
                        )
                    }.onStart { logger.d(TAG, "onStart") }
                    .catch { logger.e(TAG, Exception(it), "Error fetching vacation carousel data") }
                    .collectLatest {
                        logger.d(TAG, "Vacation Carousel updated: $it")
                        // The Glide cache limit is applied from every emission before that value
                        // is published.
                        GlideUtils.setMaxCacheSize(it.maxCacheSizeInMB, logger)
                        _vacationCarouselLiveData.value = it
                    }
            }
    }

    internal fun trackVCViewComponentAnalyticsData() {
        val vacationCarouselInfo = vacationCarouselLiveData.value
        if (vacationCarouselInfo != null) {
            // Null titles become empty strings, so the array keeps one entry per item; a null list
            // is passed on as a null array.
            vacationCarouselAnalytics.trackVCViewComponentAnalyticsData(
                vacationCarouselInfo.subHeader,
                vacationCarouselInfo.carouselInfoList?.map { carouselInfo -> carouselInfo.title ?: "" }?.toTypedArray(),
                vacationCarouselInfo.targetOffer
            )
        }
    }

    internal fun trackVCSelectComponentAnalyticsData(position: Int) {
        val vacationCarouselInfo = vacationCarouselLiveData.value
        if (vacationCarouselInfo != null) {
            // When the list is non-null, position must be a valid index, because get throws
            // otherwise. A null list gives an empty title and null body and URL, and position 2 is
            // reported as "2".
            val carouselInfo = vacationCarouselInfo.carouselInfoList?.get(position)
            vacationCarouselAnalytics.trackVCSelectComponentAnalyticsData(
                carouselInfo?.title ?: "",
                carouselInfo?.body,
                vacationCarouselInfo.carouselInfoList?.map { carouselInfo -> carouselInfo.title ?: "" }?.toTypedArray(),
                position.toString(),
                carouselInfo?.pageUrl,
                vacationCarouselInfo.targetOffer
            )
        }
    }

    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val myTripCmsRepository: IMyTripCmsRepository,
        private val vacationCarouselAnalytics: VacationCarouselAnalytics
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check also accepts supertypes of VacationViewModel, such as ViewModel itself;
            // any unrelated class leads to the exception below.
            if (modelClass.isAssignableFrom(VacationViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return VacationViewModel(logger, spiritApp, myTripCmsRepository, vacationCarouselAnalytics) as T
            }
            throw IllegalArgumentException(
                "Unable to create instance of unexpected view model class: ${modelClass.name}"
            )
        }
    }

    /**
     * Writes through setValue, so callers must be on the main thread; the value is later replaced
     * by any fetch emission that arrives.
     */
    fun setVacationCarouselLiveData(
            info: VacationCarouselInfo) {

        _vacationCarouselLiveData.value = info
    }

    companion object {
        private const val TAG = "VacationViewModel"
    }
}
