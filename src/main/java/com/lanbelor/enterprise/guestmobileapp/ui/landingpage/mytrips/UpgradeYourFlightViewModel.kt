/*
 * Drives a check-in upsell modal for flight bundle upgrades. On construction it caches the CMS
 * modal configuration from a flow. fetchBundleUpsellAvailabilityData then asks the backend which
 * bundles can be upsold and matches them to the CMS items by bundle code. It publishes a UI state
 * through a shared flow and turns on a Compose flag that shows the dialog. After the UI sets
 * selectedBundleInfo, upgradeBundle runs the upgrade use case and posts the result to LiveData; on
 * success it stores the upsell list kept from the last successful matching. The CMS data must be
 * cached before the availability fetch, or the flow falls back to the legacy check-in.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CtaId
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.IMyTripCmsRepository
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.IBundleRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.roundUpValue
import com.lanbelor.enterprise.guestmobileapp.data.repositories.upsellAvailability.IUpsellAvailabilityRepository
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleUpsellResponse
import com.lanbelor.enterprise.guestmobileapp.domain.upsellAvailability.UpsellAvailabilityResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.UpgradeBundleUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfoList
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselUpsellModalInfo
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Built through the Factory below so that ViewModelProvider can supply the repositories and the
 * use case. For the view model's lifetime the instance holds the CMS cache, the last upsell list
 * and the selected bundle, which later calls read.
 */
class UpgradeYourFlightViewModel(
    val logger: ILogger,
    private val myTripCmsRepository: IMyTripCmsRepository,
    private val upsellAvailabilityRepository: IUpsellAvailabilityRepository,
    private val bundleRepository: IBundleRepository,
    internal val spiritPrefHelper: SpiritPrefHelper,
    val dataManager: DataManager,
    val upgradeBundleUseCase: UpgradeBundleUseCase
) : ViewModel() {

    /**
     * A shared flow with no replay; a state emitted while nobody collects is dropped, so the UI
     * must start collecting before the availability fetch emits.
     */
    private val _upsellCarouselModalUIState = MutableSharedFlow<UpsellCarouselModalUIState>()
    val upsellCarouselModalUIState: MutableSharedFlow<UpsellCarouselModalUIState> = _upsellCarouselModalUIState

    companion object {
        private const val TAG = "UpgradeYourFlightViewModel"
        private const val MODAL_NAME = "Check-in Upsell Modal"
        private const val SKIP = "Skip"
        private const val DECLINE = "decline"
        private const val ACCEPT = "accept"
        private const val MODAL = "modal"
    }

    /**
     * Receives every result from upgradeBundle, successful or not, so observers must check the
     * ObjResult subtype.
     */
    private val _postBundleLiveData = MutableLiveData<ObjResult<BundleUpsellResponse>>()
    val postBundleLiveData: LiveData<ObjResult<BundleUpsellResponse>> = _postBundleLiveData

    /**
     * Starts empty, so an availability fetch made before the init collection or
     * setCarouselUpsellModalDataCMS fills it goes straight to the legacy flow.
     */
    private var carouselUpsellModalDataCMS: List<CarouselUpsellModalInfo> = emptyList()
    /**
     * Stays null until a matching pass yields enabled items; a later empty pass leaves the earlier
     * list in place.
     */
    private var upsellBundlesList: List<UpgradeYourFlightModalInfo>? = null

    /**
     * Compose state the UI reads to show the dialog; it becomes true only when enabled items were
     * found and false only through dismissDialog.
     */
    val showUpgradeDialog: MutableState<Boolean> = mutableStateOf(false)


    /**
     * The UI sets this to the bundle the user chose before calling upgradeBundle; it is cleared
     * only after a Success result.
     */
    var selectedBundleInfo: UpgradeYourFlightModalInfo? = null

    /**
     * The collection lives in viewModelScope, so each distinct CMS list replaces the cache until
     * the view model is cleared.
     */
    init {
        fetchUpgradeFlightModalDataFromCms().onEach { data ->
            carouselUpsellModalDataCMS = data
        }.launchIn(viewModelScope)
    }

    private fun showCarouselUpsellDialog() {
        showUpgradeDialog.value = true
    }

    fun dismissDialog() {
        showUpgradeDialog.value = false
    }


    /**
     * Errors upstream are logged and turned into one empty list, after which the flow completes.
     * distinctUntilChanged skips a list equal to the previous one.
     */
    private fun fetchUpgradeFlightModalDataFromCms(): Flow<List<CarouselUpsellModalInfo>> {
        return myTripCmsRepository.fetchCarouselUpsellModal()
            .onStart {
                logger.d(TAG, "onStart fetchUpgradeFlightData")
            }
            .catch { e ->
                logger.e(TAG, Exception(e), "Error fetching Upgrade Flight Modal Data")
                // Emitting an empty list here empties the cache, so later availability fetches
                // take the legacy path.
                emit(emptyList())
            }.distinctUntilChanged()
            .onEach {
                logger.d(TAG, "Carousel upsell modal updated: $it")
            }
    }

    /**
     * Sets the cache directly without going through the CMS flow; a later emission from the init
     * collection overwrites it.
     */
    fun setCarouselUpsellModalDataCMS(cmsData: List<CarouselUpsellModalInfo>) {
        carouselUpsellModalDataCMS = cmsData
    }

    /**
     * Fetches bundle upsell availability data from the backend and processes it.
     */
    fun fetchBundleUpsellAvailabilityData() = viewModelScope.launch {
        // The backend is only called when at least one CMS item is enabled. For example, two CMS
        // items that both have isFeatureEnabled false emit LegacyCheckInFlow without a network
        // call.
        if (carouselUpsellModalDataCMS.any { it.isFeatureEnabled } ) {
            // Collecting suspends this coroutine until the repository flow ends, and each emitted
            // result becomes one UI state.
            upsellAvailabilityRepository.getUpSellAvailability()
                .collect { result ->
                    logger.d(TAG, "getUpsellAvailability : $result")
                    if (result is ObjResult.Success) {
                        processAndSetFinalState(result.data)
                    } else if (result is ObjResult.Error) {
                        logger.d(TAG, "Error while getUpsellAvailability: ${result.exception.message}")
                        // A backend error falls back to the legacy check-in, while a connection
                        // error gets its own state so the UI can tell the two apart.
                        _upsellCarouselModalUIState.emit(UpsellCarouselModalUIState.LegacyCheckInFlow)
                    }else if (result is ObjResult.ConnectionError) {
                        _upsellCarouselModalUIState.emit(UpsellCarouselModalUIState.ConnectionError("Connection Error while fetching bundle upsell availability"))
                    }else if (result is ObjResult.Loading) {
                        _upsellCarouselModalUIState.emit(UpsellCarouselModalUIState.Loading)
                    }
                }
        } else {
            logger.d(TAG, "No CMS data available.")
            _upsellCarouselModalUIState.emit(UpsellCarouselModalUIState.LegacyCheckInFlow)
        }
    }


    /**
     * Matches the availableBundles by the bundleCode from availability API with cmsItems
     * cmsItems are carouselUpsellModalDataFromCms (from CMS)
     * Maps the carouselUpsellModalDataFromCms to UpgradeYourFlightModalInfo and sends the state
     */
    private suspend fun processAndSetFinalState(
        availableBundles: List<UpsellAvailabilityResponseInfo>
    ) {
        // The loop works on the list cached at this point. In the lookup, an item with null
        // bundleCodes adds nothing, and toMap keeps the last item for a repeated code. For
        // example, A with codes [X, Y] and B with [Y] give X→A and Y→B.
        val cmsItems = carouselUpsellModalDataCMS
        // Create a map of CMS items by bundleCode for quick lookups.
        val cmsLookupByCode = cmsItems.flatMap { item ->
            item.bundleCodes?.map { code -> code to item } ?: emptyList()
        }.toMap()

        val flatIsFeatureEnabledList = mutableListOf<UpgradeYourFlightModalInfo>()
        // Backend order is kept, and a backend bundle with no matching CMS item produces no modal
        // entry.
        for (backendItem in availableBundles) {
            val cmsItem = cmsLookupByCode[backendItem.bundleCode]
            // The flag comes from the matched CMS item; with no match it is false, and the item is
            // skipped anyway.
            val flatIsFeatureEnabled = cmsItem?.isFeatureEnabled ?: false

            val modalItem = cmsItem?.let {
                // Safely get the text for the buttons.
                val cta1Display = it.ctaItems.singleOrNull { cta -> cta.ctaId == CtaId.PRIMARY_BUTTON_TEXT.value }?.ctaDisplayValue
                val cta2Display = it.ctaItems.singleOrNull { cta -> cta.ctaId == CtaId.SECONDARY_BUTTON_TEXT.value }?.ctaDisplayValue

                // Display text, image and colour come from the CMS item, while prices, codes and
                // flags come from the backend entry; the nullable isPremium and isBFS default to
                // false.
                UpgradeYourFlightModalInfo(
                    id = it.modalId,
                    imageUrl = it.androidImageUrl,
                    version = it.version,
                    title = it.header,
                    description = it.subHeader,
                    upgradableBundleText = cta1Display,
                    secondaryButtonText = cta2Display,
                    bundlePriceDelta = getBundlePriceDelta(backendItem),
                    bundleColor = it.bundleColor,
                    bundleTitle = backendItem.bundleTitle,
                    bundleCode = backendItem.bundleCode,
                    isPremium = backendItem.isPremium ?: false,
                    isBfs = backendItem.isBFS ?: false,
                    isSaverClub = backendItem.isSaverClub,
                    incrementalUpsellPrice = backendItem.incrementalUpsellPrice,
                    incrementalUpsellPoints = backendItem.incrementalUpsellPoints,
                    gridBundleHeaderBgColor = backendItem.gridBundleHeaderBgColor,
                    cartBundleBenefits = backendItem.cartBundleBenefits,
                    bundleFeatures = backendItem.bundleFeatures,
                    upsellFailedReasonId = backendItem.upsellFailedReasonId,
                    isFeatureEnabled = flatIsFeatureEnabled,
                )
            }
            modalItem?.let {
                flatIsFeatureEnabledList.add(it)
            }
        }

        // Only entries whose CMS item is enabled survive, but the log counts every matched entry.
        // For example, 3 backend bundles with 2 matches and 1 enabled log 2 and keep 1.
        val result = flatIsFeatureEnabledList.filter { it.isFeatureEnabled }
        logger.d(TAG, "Generated ${flatIsFeatureEnabledList.size} modal items.")
        if (result.isNotEmpty()) {
            // The dialog flag and the saved list are set before the Success state is emitted. The
            // list is later stored by saveBundlesToDatabase after a successful upgrade.
            showCarouselUpsellDialog()
            upsellBundlesList = result //To save upsell bundles available
            _upsellCarouselModalUIState.emit(UpsellCarouselModalUIState.Success(UpgradeYourFlightModalInfoList(result.toMutableList())))
        } else {
            logger.d(TAG, "No Upsell Modal data available.")
            _upsellCarouselModalUIState.emit(UpsellCarouselModalUIState.LegacyCheckInFlow)
        }
    }

   /**
    * User actions that sendEvent maps to analytics events.
    */
   sealed class UiEvent {
        object UpsellModelViewEvent : UiEvent()

        object ClickUpgrade : UiEvent()

        object SkipAndCheckInEvent : UiEvent()
    }


    /**
     * Called by the UI when the user interacts with the modal and sends the matching analytics event.
     * @param event The specific user action that occurred.
     * @param upgradeYourFlightModalInfo The data for the modal that was interacted with.
     * @param path The path sent with the analytics event.
     */
    fun sendEvent(
        event: UiEvent,
        upgradeYourFlightModalInfo: UpgradeYourFlightModalInfo?,
        path: String
    ) {
        // Runs in a coroutine, so the analytics call happens on a later dispatch rather than
        // inside this call.
        viewModelScope.launch {
            when (event) {
                is UiEvent.ClickUpgrade -> {
                    // Accept and decline are select events that carry a single button label, while
                    // a modal view is a view event with no label.
                    sendUpsellBannerAnalyticsEvent(
                        false,
                    upgradeYourFlightModalInfo = upgradeYourFlightModalInfo,path
                    ,ACCEPT)
                }
                is UiEvent.SkipAndCheckInEvent -> {
                    sendUpsellBannerAnalyticsEvent(
                        false,
                    upgradeYourFlightModalInfo = upgradeYourFlightModalInfo,path
                    ,DECLINE)
                }
                UiEvent.UpsellModelViewEvent -> {
                    sendUpsellBannerAnalyticsEvent(true, upgradeYourFlightModalInfo = upgradeYourFlightModalInfo, path = path)
                }
            }
        }
    }

    /**
     * True selects VIEW_COMPONENT and false selects SELECT_COMPONENT; buttons stays null for
     * views.
     */
    private fun sendUpsellBannerAnalyticsEvent(componentViewType: Boolean, upgradeYourFlightModalInfo: UpgradeYourFlightModalInfo?, path : String, buttons: String? = null){
        val eventType = if (componentViewType) EventType.VIEW_COMPONENT else EventType.SELECT_COMPONENT
        val data = createAnalyticsDataForUpsellModel(upgradeYourFlightModalInfo, path, buttons)

        AnalyticsManager.getInstance().sendEvent(eventType, data)
    }

    private fun createAnalyticsDataForUpsellModel(upgradeYourFlightModalInfo: UpgradeYourFlightModalInfo?, path : String, buttons: String?) : ViewSelectComponentData {
        // With a label, there is one button and one product, the bundle title. Without one, both
        // ACCEPT and DECLINE are listed, with the title and SKIP as products. A null modal info
        // gives an empty title.
        val buttonList = if(buttons != null) listOf(buttons).toTypedArray() else listOf(ACCEPT, DECLINE).toTypedArray()
        val productList = if(buttons != null) listOf(upgradeYourFlightModalInfo?.bundleTitle ?: "").toTypedArray() else listOf(upgradeYourFlightModalInfo?.bundleTitle ?: "", SKIP).toTypedArray()

        // Points are converted with toInt, and null becomes 0; the price and the points are each
        // passed twice.
        return ViewSelectComponentData(
            MODAL_NAME,
            buttonList,
            upgradeYourFlightModalInfo?.incrementalUpsellPrice,
            SpiritMobileApplication.getInstance().getString(R.string.screen_event_check_in_flow),
            path,
            upgradeYourFlightModalInfo?.bundleTitle,
            productList,
            "",
            "",
            MODAL,
            upgradeYourFlightModalInfo?.incrementalUpsellPrice,
            upgradeYourFlightModalInfo?.incrementalUpsellPoints?.toInt() ?: 0,
            upgradeYourFlightModalInfo?.incrementalUpsellPoints?.toInt() ?: 0
        )


    }

    /**
     * Builds the price label. Price comes from roundUpValue and points from toInt. For example, if
     * roundUpValue gives 25 and the points are 1500, the label is "1500pts + $25"; with only the
     * price it is "+ $25"; with neither it is null.
     */
    private fun getBundlePriceDelta(response: UpsellAvailabilityResponseInfo): String? {
        val price = response.incrementalUpsellPrice?.roundUpValue()
        val points = response.incrementalUpsellPoints?.toInt()

        return when {
            // In "$${price}" the first dollar sign is literal because it is not followed by a
            // name, so the output carries a currency sign before the number.
            price != null && points != null -> "${points}pts + $${price}"
            price != null -> "+ $${price}"
            points != null -> "+ ${points}pts"
            else -> null // Return null if both are null
        }
    }

    /**
     * With no selection, a null code, a null title and empty benefits are passed to the use case.
     */
    fun upgradeBundle() {
        viewModelScope.launch {
            val bundleCode = selectedBundleInfo?.bundleCode
            val sku = selectedBundleInfo?.bundleTitle
            val benefits = selectedBundleInfo?.cartBundleBenefits?.benefits ?: emptyList()

            upgradeBundleUseCase.invoke(bundleCode, sku, benefits).collect { result ->
                if (result is ObjResult.Success) {
                    // The upsell list is stored only on Success with a non-null inner payload
                    // whose isErrorOccurred is false.
                    if (result.data.data != null) {
                        if(!result.data.data!!.isErrorOccurred){
                            saveBundlesToDatabase()
                        }
                    }
                    // Success sets the value directly inside viewModelScope, while other results
                    // use postValue. Clearing the selection only on Success keeps it for a retry
                    // after a failure.
                    _postBundleLiveData.value = result
                    selectedBundleInfo = null
                } else {
                    _postBundleLiveData.postValue(result)
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, so the save can finish after the LiveData update. It stores the
     * whole list from the last matching pass, or an empty list if there was none.
     */
    private fun saveBundlesToDatabase() {
        viewModelScope.launch {
            bundleRepository.saveCIUpsellBundleToDatabase(upsellBundlesList.orEmpty())
        }
    }



    /**
     * Holds the dependencies so that ViewModelProvider can build the view model with constructor
     * arguments.
     */
    class Factory(
        private val logger: ILogger,
        private val myTripCmsRepository: IMyTripCmsRepository,
        private val upsellAvailabilityRepository: IUpsellAvailabilityRepository,
        private val bundleRepository: IBundleRepository,
        private val spiritPrefHelper: SpiritPrefHelper,
        private val dataManager: DataManager,
        val upgradeBundleUseCase: UpgradeBundleUseCase
    ): ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel itself;
            // any other class reaches the exception below.
            if (modelClass.isAssignableFrom(UpgradeYourFlightViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return UpgradeYourFlightViewModel(
                    logger = logger,
                    myTripCmsRepository = myTripCmsRepository,
                    upsellAvailabilityRepository = upsellAvailabilityRepository,
                    bundleRepository = bundleRepository,
                    spiritPrefHelper = spiritPrefHelper,
                    dataManager = dataManager,
                    upgradeBundleUseCase = upgradeBundleUseCase
                ) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }


    }

}
