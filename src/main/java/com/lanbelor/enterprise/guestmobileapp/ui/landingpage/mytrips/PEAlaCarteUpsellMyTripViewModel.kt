package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.PeAlaCarteUpsellRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.roundUpValue
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SeatsDeepLink
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BundleData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsPeAlaCarteBundleUpsellInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselUpsellModalInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PEAlaCarteUpsellMyTripViewModel(
    private val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
    private val peAlaCarteUpsellRepository: PeAlaCarteUpsellRepository,
    private val peAlaCarteUpsellAnalytics: PeAlaCarteUpsellAnalytics,
) : ViewModel() {

    companion object {
        const val MY_TRIPS_PE_ALA_CARTE_UPSELL_ID = "peAlaCarteMytripCarouselUpsellBanner"
        const val MY_TRIPS_PE_ALA_CARTE_SPIRIT_FIRST_UPSELL_ID =
            "spiritfirstMyTripCarouselUpsellBanner"
        private const val TAG = "PEAlaCarteUpsellMyTripViewModel"
        private const val OPTION_PE_ALA_CARTE = "PE ala carte"
        private const val OPTION_SPIRIT_FIRST = "Spirit First"
    }

    private val _uiState = MutableStateFlow(PEAlaCarteUpsellUiState())
    val uiState: StateFlow<PEAlaCarteUpsellUiState> = _uiState.asStateFlow()
    private lateinit var upsellBannerJob: Job
    private var myTripsInfo: MyTripsInfo? = null
    /**
     * Unset until the repository's first emission. Read only behind an isInitialized check.
     */
    private lateinit var peAlaCarteUpsellList: List<CarouselUpsellModalInfo>
    private val _upgradeClicked = MutableSharedFlow<UpgradeNavigationData>()
    val upgradeClicked: SharedFlow<UpgradeNavigationData> = _upgradeClicked
    private val _myTripsAndPeAlaCarteUpsellDataState = MutableLiveData<ObjResult<Boolean>>()
    val myTripsAndPeAlaCarteUpsellDataState: LiveData<ObjResult<Boolean>>
        get() = _myTripsAndPeAlaCarteUpsellDataState

    fun fetchPeAlaCarteUpsell() {
        // Cancel any earlier collection so that repeated fetches never leave two collectors
        // writing the upsell list at once.
        if (this::upsellBannerJob.isInitialized) {
            upsellBannerJob.cancel()
        }
        upsellBannerJob = viewModelScope.launch {
            try {
                // Every emission replaces the whole list and recombines it with the trips.
                // collectLatest drops the work still pending for the previous emission.
                peAlaCarteUpsellRepository.fetchData().collectLatest {
                    peAlaCarteUpsellList = it
                    emitCombinedTripsAndUpsellData()
                }
            } catch (e: Throwable) {
                // A failure is only logged. The UI state keeps whatever it last held, and no later
                // content arrives unless this method is called again.
                logger.e(
                    TAG,
                    Exception(e),
                    "Exception in fetchPeAlaCarteUpsell"
                )
            }
        }
    }

    sealed class UiEvent {
        data class OnPrimaryActionClick(val id: String?) : UiEvent()
    }

    data class UpgradeNavigationData(
        val seatsDeepLink: SeatsDeepLink,
        val bundleData: BundleData? = null
    )

    fun sendEvent(event: UiEvent) {
        logger.d(TAG, "sendEvent: $event")
        viewModelScope.launch {
            when (event) {
                is UiEvent.OnPrimaryActionClick -> {
                    // Without a record locator and last name there is no deep link. The click then
                    // emits no navigation and records no select analytics.
                    createSeatsDeepLink()?.let { data ->
                        val upsellData = uiState.value.peAlaCarteUpsellInfoList.find { info ->
                            info.id == event.id
                        }
                        // Built even when no upsell matches the clicked id, in which case both
                        // code and title are null.
                        val bundleData = BundleData(
                            upsellData?.bundleCode,
                            upsellData?.bundleTitle
                        )
                        _upgradeClicked.emit(
                            UpgradeNavigationData(
                                data,
                                bundleData
                            )
                        )
                        trackVCSelectComponentAnalyticsData(upsellData)
                    }
                }
            }
        }
    }

    // Combines the trips and the upsell content only once both have arrived
    private fun emitCombinedTripsAndUpsellData() {
        // Trips and upsell content can arrive in either order. Whichever comes second triggers the
        // combine, and the first does nothing.
        if (this::peAlaCarteUpsellList.isInitialized && myTripsInfo != null) {
            peAlaCarteUpsellData(peAlaCarteUpsellList, myTripsInfo!!)
        }
    }

    private fun createSeatsDeepLink(): SeatsDeepLink? {
        val state = _uiState.value
        val recordLocator = state.flightCardInfo?.recordLocator
        val lastName = state.flightCardInfo?.lastName
        val currentSegmentIndex = state.currentSegmentIndex
        return if (recordLocator != null && lastName != null) {
            // The journey index is always 0. Only the segment comes from state, and it defaults to
            // 0 when the trip gives none.
            SeatsDeepLink(Uri.parse("spirit://seats/$recordLocator/$lastName/journey/0/segment/$currentSegmentIndex"))
        } else null
    }

    fun peAlaCarteUpsellData(
        peAlaCarteUpsellInfoList: List<CarouselUpsellModalInfo>,
        myTripsInfo: MyTripsInfo
    ) {
        val upgradeModalInfoList =
            peAlaCarteUpsellInfoList.mapNotNull { upsellInfo ->
                val peAlaCarteBundleUpsellResponse =
                    myTripsInfo.myTripsPeAlaCarteBundleUpsellInfoItems.associateBy(MyTripsPeAlaCarteBundleUpsellInfo::cmsMappingId)[upsellInfo.modalId]
                peAlaCarteBundleUpsellResponse?.let {
                    UpgradeYourFlightModalInfo(
                        id = upsellInfo.modalId,
                        imageUrl = upsellInfo.androidImageUrl,
                        version = upsellInfo.version,
                        title = upsellInfo.header,
                        description = upsellInfo.subHeader,
                        upgradableBundleText = upsellInfo.primaryButtonDisplayText,
                        bundlePriceDelta = getBundlePriceDelta(it),
                        bundleTitle = peAlaCarteBundleUpsellResponse.bundleName,
                        bundleCode = peAlaCarteBundleUpsellResponse.bundleCode,
                        incrementalUpsellPrice = peAlaCarteBundleUpsellResponse.incrementalUpsellPrice,
                        incrementalUpsellPoints = peAlaCarteBundleUpsellResponse.incrementalUpsellPoints?.toDouble(),
                    )
                }
            }
        // The list, flight card and segment index are replaced together, so a click always sees
        // the card from the same trip info as the list.
        _uiState.update { value ->
            value.copy(
                peAlaCarteUpsellInfoList = upgradeModalInfoList,
                flightCardInfo = myTripsInfo.currentTripSegmentSectionInfo?.flightCardInfo,
                currentSegmentIndex = myTripsInfo.currentTripSegmentSectionInfo?.currentSegmentIndex
                    ?: 0,
            )
        }
        // View analytics fire only when at least one upsell matched a bundle.
        if (upgradeModalInfoList.isNotEmpty()) {
            trackVCViewComponentAnalyticsData()
        }
    }

    /**
     * Builds the price label. With 500 points and a rounded price of 12 it gives "500pts + $12".
     * Price only gives "+ $12", points only give "+ 500pts", and neither gives null.
     */
    private fun getBundlePriceDelta(response: MyTripsPeAlaCarteBundleUpsellInfo): String? {
        val roundedAmount = response.incrementalUpsellPrice?.roundUpValue()
        val incrementalPoints = response.incrementalUpsellPoints
        return if (roundedAmount != null && incrementalPoints != null) {
            "${incrementalPoints}pts + $$roundedAmount"
        } else if (roundedAmount != null) {
            "+ $$roundedAmount"
        } else if (incrementalPoints != null) {
            "+ ${incrementalPoints}pts"
        } else {
            null
        }
    }

    fun setMyTripsInfo(myTripsInfo: MyTripsInfo) {
        this.myTripsInfo = myTripsInfo
        emitCombinedTripsAndUpsellData()
    }

    internal fun trackVCViewComponentAnalyticsData() {
        val isPEAlaCarteUpsell =
            uiState.value.peAlaCarteUpsellInfoList.any { it.id == MY_TRIPS_PE_ALA_CARTE_UPSELL_ID }
        val isSpiritFirstUpsell =
            uiState.value.peAlaCarteUpsellInfoList.any { it.id == MY_TRIPS_PE_ALA_CARTE_SPIRIT_FIRST_UPSELL_ID }
        // When both banners are shown, the PE option is always listed before Spirit First.
        val upsellOptions: Array<String> = if (isPEAlaCarteUpsell && isSpiritFirstUpsell) {
            arrayOf(OPTION_PE_ALA_CARTE, OPTION_SPIRIT_FIRST)
        } else if (isPEAlaCarteUpsell) {
            arrayOf(OPTION_PE_ALA_CARTE)
        } else if (isSpiritFirstUpsell) {
            arrayOf(OPTION_SPIRIT_FIRST)
        } else emptyArray()
        peAlaCarteUpsellAnalytics.trackVCViewComponentAnalyticsData(upsellOptions)
    }

    /**
     * A null or unrecognised id still gets tracked, with an empty label array and the item's
     * price, if any.
     */
    internal fun trackVCSelectComponentAnalyticsData(upgradeUpsellData: UpgradeYourFlightModalInfo?) {
        val clickLabel: Array<String> =
            if (upgradeUpsellData?.id == MY_TRIPS_PE_ALA_CARTE_UPSELL_ID) {
                arrayOf(OPTION_PE_ALA_CARTE)
            } else if (upgradeUpsellData?.id == MY_TRIPS_PE_ALA_CARTE_SPIRIT_FIRST_UPSELL_ID) {
                arrayOf(OPTION_SPIRIT_FIRST)
            } else emptyArray()
        peAlaCarteUpsellAnalytics.trackVCSelectComponentAnalyticsData(
            clickLabel,
            upgradeUpsellData?.incrementalUpsellPrice
        )
    }


    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val peAlaCarteUpsellRepository: PeAlaCarteUpsellRepository,
        private val peAlaCarteUpsellAnalytics: PeAlaCarteUpsellAnalytics
    ) :
        ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        /**
         * The cast is sound because the class was checked with isAssignableFrom just above.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(PEAlaCarteUpsellMyTripViewModel::class.java)) {
                return PEAlaCarteUpsellMyTripViewModel(
                    logger,
                    spiritApp,
                    peAlaCarteUpsellRepository,
                    peAlaCarteUpsellAnalytics
                ) as T
            } else {
                // Only this view model can be built, and asking for any other class fails at
                // creation.
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }

}
