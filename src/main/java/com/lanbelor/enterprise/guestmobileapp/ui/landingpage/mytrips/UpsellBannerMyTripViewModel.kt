/*
 * Supports the My Trips upsell banner. fetchUpsellBannerMyTrip collects banner content from the
 * repository into LiveData. updateBannerUpsellData merges banner content with a flight card's next
 * available bundle fare and a segment index into a StateFlow. sendEvent reads that state to send
 * view and click analytics, and on a click builds a seats deep link that it emits through a
 * SharedFlow. A click yields nothing until updateBannerUpsellData has supplied a flight card with
 * both record locator and last name.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.IUpsellBannerMyTripRepository
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SeatsDeepLink
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.FlightCardInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.UpsellBannerMyTripInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UpsellBannerMyTripViewModel(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val upsellBannerMyTripRepository: IUpsellBannerMyTripRepository,
    private val myTripsAnalytics: MyTripsAnalytics
) : ViewModel() {

    /**
     * Events the UI reports; both send analytics, but only ClickUpgrade can lead to navigation.
     */
    sealed class UiEvent {
        object ClickUpgrade : UiEvent()
        object BannerViewEvent : UiEvent()
    }

    companion object {
        private const val TAG = "UpsellBannerMyTripViewModel"
    }
    /**
     * Kept so a repeated fetch stops the earlier collection rather than leaving two collectors
     * posting to the same LiveData.
     */
    private var upsellBannerJob: Job? = null



    private val _uiState = MutableStateFlow(BundleUpgradeUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * With no replay or buffer, a deep link emitted while nothing is collecting is dropped, not
     * delivered later.
     */
    private val _upgradeClicked = MutableSharedFlow<SeatsDeepLink>()
    val upgradeClicked: SharedFlow<SeatsDeepLink> = _upgradeClicked

    private val _upsellBannerMyTripLiveData = MutableLiveData<UpsellBannerMyTripInfo>()
    val upsellBannerMyTripLiveData : LiveData<UpsellBannerMyTripInfo> = _upsellBannerMyTripLiveData

    fun fetchUpsellBannerMyTrip() {
        // Clear previously running job
        upsellBannerJob?.cancel()

        upsellBannerJob = viewModelScope.launch {
            logger.d(TAG,"onStart")

            val bannerMyTripFlow = upsellBannerMyTripRepository.fetchData()

            // collectLatest drops work for an older value when a newer one arrives; postValue
            // means that if several values arrive before the main thread runs, observers see only
            // the last.
            bannerMyTripFlow.collectLatest { upsellBannerMyTripInfo ->
                _upsellBannerMyTripLiveData.postValue(upsellBannerMyTripInfo)
            }
        }
    }

    fun sendEvent(event: UiEvent) {
        viewModelScope.launch {
            when (event) {
                is UiEvent.ClickUpgrade -> {
                    // Analytics for a click are sent only when a deep link could be built, so a
                    // missing record locator or last name suppresses both.
                    createSeatsDeepLink()?.let { seatsDeepLink ->
                        myTripsAnalytics.sendUpsellBannerAnalyticsEvent(uiState.value.bannerContent, componentViewType = false)
                        _upgradeClicked.emit(seatsDeepLink)
                    }
                }
                is UiEvent.BannerViewEvent -> {
                    // componentViewType is true for a banner view and false for an upgrade click.
                    myTripsAnalytics.sendUpsellBannerAnalyticsEvent(uiState.value.bannerContent, componentViewType = true)
                }
            }
        }
    }

    private fun createSeatsDeepLink() : SeatsDeepLink? {
        val value = _uiState.value
        val recordLocator = value.flightCardInfo?.recordLocator
        val lastName = value.flightCardInfo?.lastName
        val currentSegmentIndex = value.currentSegmentIndex

        return if (recordLocator != null && lastName != null) {
            val deepLink = "spirit://seats/$recordLocator/$lastName/journey/0/segment/$currentSegmentIndex"
            SeatsDeepLink(Uri.parse(deepLink))
        } else {
            null
        }
    }

    /**
     * A null flight card makes nextAvailableFare null, and a null segment index is stored as 0.
     */
    fun updateBannerUpsellData(upsellBannerInfo: UpsellBannerMyTripInfo, flightCardInfo: FlightCardInfo?, currentSegmentIndex: Int?) {
        val bannerContent = upsellBannerInfo.copy(
            nextAvailableFare = flightCardInfo?.nextAvailableBundleFare
        )
        _uiState.update { uiState ->
            uiState.copy(bannerContent = bannerContent, flightCardInfo = flightCardInfo, currentSegmentIndex = currentSegmentIndex ?: 0)
        }
    }

    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val upsellBannerMyTripRepository: IUpsellBannerMyTripRepository,
        private val myTripsAnalytics: MyTripsAnalytics
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        /**
         * Returns a new view model only for a class this one can be assigned to, and throws for
         * any other class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(UpsellBannerMyTripViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return UpsellBannerMyTripViewModel(logger, spiritApp, upsellBannerMyTripRepository, myTripsAnalytics) as T
            }

            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
