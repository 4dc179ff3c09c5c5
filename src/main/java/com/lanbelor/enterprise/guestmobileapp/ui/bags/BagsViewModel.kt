/*
 * Drives a bag-selection screen: it loads bag offers for one journey, keeps each passenger's
 * chosen count per bag type, keeps a running cart count and price, and posts the selection back as
 * one request. Loaded journey data goes through handleBagsData into bagsData, and
 * setupPassengerBagsCounts seeds five count maps keyed by passenger key. Picker callbacks
 * (handleItemSelection and its helpers) change those maps and the cart LiveData; price and limit
 * queries read bagsData. commitBagSelection then posts the maps through postBags, and only after a
 * successful post does it check the booking's balance due; later commits skip the post. init must
 * run before any cart update, because the cart LiveData start out null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bags.BagsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bags.IBagsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.booking.IBookingRepository
import com.lanbelor.enterprise.guestmobileapp.domain.bags.BicyclesRequest
import com.lanbelor.enterprise.guestmobileapp.domain.bags.CarryOnBagsRequest
import com.lanbelor.enterprise.guestmobileapp.domain.bags.CheckedBagsRequest
import com.lanbelor.enterprise.guestmobileapp.domain.bags.CheckedItemsRequest
import com.lanbelor.enterprise.guestmobileapp.domain.bags.DataItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.GetBagsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.ItemPricesItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Messages
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Passengers
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PassengersItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PetInCabinRequest
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PostBagRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PostBagsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.SurfboardsRequest
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BookingInStateBalanceDueUseCase
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagSSRs
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.ProductItemAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan
import com.lanbelor.enterprise.guestmobileapp.utils.isLessThanOrEqual
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds per-journey, per-passenger bag selection state for the screen and exposes results as
 * LiveData; the factory below builds it with its ten collaborators.
 */
@Suppress("unused", "RedundantSuspendModifier", "unused", "UNUSED_PARAMETER", "MemberVisibilityCanPrivate")
class BagsViewModel(
    internal val logger: ILogger,
    private val application: SpiritMobileApplication,
    private val bagsRepository: IBagsRepository,
    private val spiritPrefHelper: SpiritPrefHelper,
    private val bagsAnalytics: BagsAnalytics,
    private val dataManager: DataManager,
    private val bookingInStateBalanceDueUseCase: BookingInStateBalanceDueUseCase,
    private val featureFlags: IFeatureFlags,
    private val bookingRepository: IBookingRepository,
    private val bagsAdobeAnalytics: BagsAdobeAnalytics,
) : AndroidViewModel(application) {
    /**
     * Flow code read once from DataManager; the branches below treat 0, 1 and 2 differently and
     * send any other value down the default path.
     */
    var userFlow = dataManager.getUserFlow()

    /**
     * All journeys returned for the booking; currentJourneyIndex picks the one shown, and
     * isNextJourneyAvailable compares against this list's size.
     */
    var journeyItemsList: List<DataItem?>? = null
    var isSameSelectionAppliedAtOutBound = false
    var inboundTripActive = false
    var currentJourneyIndex = 0
    /**
     * Set from the carry-on passenger list in setupPassengerBagsCounts, so the posted request has
     * one entry per carry-on passenger.
     */
    var passengers: MutableLiveData<List<PassengersItem?>?> = MutableLiveData()
    var bagsData: MutableLiveData<DataItem?> = MutableLiveData()
    var inBoundDataChangedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Cart item count and price; both are null until init sets them, and the plus and minus
     * helpers leave a null value unchanged.
     */
    var bagsCount: MutableLiveData<Int?> = MutableLiveData()
    var bagsTotalPrice: MutableLiveData<Double?> = MutableLiveData()
    var isInBoundDataChangedOnApplyForAll = false
    /**
     * Per-type maps from passenger key to the chosen item count; a key that was never seeded reads
     * as null and is posted that way.
     */
    var currentCheckedBagsCounts = HashMap<String, Int?>()
    var currentCarryOnCounts = HashMap<String, Int?>()
    var currentSurfBoardCounts = HashMap<String, Int?>()
    var currentPetcCounts = HashMap<String, Int?>()
    var currentBicycleCounts = HashMap<String, Int?>()
    var showMiniCartAfterCommittingBagSelection = false
    var navigateNextAfterCommittingBagSelection = false
    /**
     * Set after a successful post; after that commitBagSelection only refreshes the balance due
     * instead of posting again.
     */
    var updatedBagsPosted = false
    /**
     * SSR entries already committed; decreaseCart prunes the entry that matches a removed item's
     * first SSR code.
     */
    var committedBags = ArrayList<BagSSRs?>()
    /**
     * Computed during construction, when inboundTripActive is still false, so flow 0 starts with
     * an empty key and flow 1 always does; handleBagsData then adopts the loaded journey's key.
     */
    var journeyKey: String = getDefaultJourney()

    internal val _bagsData = MutableLiveData<ObjResult<GetBagsInfo>>()
    val bagsModelData: LiveData<ObjResult<GetBagsInfo>> get() = _bagsData

    internal val _bagLimitPetPolicyData = MutableLiveData<List<DataItem>>()
    val bagLimitPetPolicyData: LiveData<List<DataItem>> get() = _bagLimitPetPolicyData

    private val _bookingResponse = MutableLiveData<ObjResult<BookingResponse>>()
    val bookingResponse: LiveData<ObjResult<BookingResponse>> get() = _bookingResponse

    internal val _bookingBalanceDue = MutableLiveData<ObjResult<Boolean>>()
    val bookingBalanceDue: LiveData<ObjResult<Boolean>> get() = _bookingBalanceDue

    private val _warningMessage = MutableLiveData<String>()
    val warningMessage: LiveData<String> get() = _warningMessage

    private val _commitBookingResponse = MutableLiveData<ObjResult<BaseResponse>>()
    val commitBookingResponse: LiveData<ObjResult<BaseResponse>> get() = _commitBookingResponse

    internal val _bagsResponse = MutableLiveData<ObjResult<PostBagsInfo>>()
    val bagsResponse: LiveData<ObjResult<PostBagsInfo>> get() = _bagsResponse

    internal val _commitV2BookingResponse: MutableLiveData<ObjResult<Boolean>> = MutableLiveData()
    var commitV2BookingResponse: LiveData<ObjResult<Boolean>> = _commitV2BookingResponse

    /**
     * Deep copy of the pet-in-cabin passengers taken when the total pet cap is reached, used to
     * restore their limits once the total drops.
     */
    private var passengersOriginalValueForPetC: List<PassengersItem?>? = null

    val waiverHasNotBeenAccepted: Boolean
        get() = !dataManager.waiverAccepted

    /**
     * init view model
     */
    fun init() {
        // Must run before selections change: increaseCount and increasePrice use null-safe plus,
        // so without a starting value the totals stay null.
        bagsCount.value = 0
        bagsTotalPrice.value = 0.0
    }

    /**
     * Gets the default ancillaries journey
     */
    private fun getDefaultJourney(): String = when (userFlow) {
        // Only the inbound leg of flow 0 uses the return booking's key; the outbound leg leaves
        // the key empty.
        0 -> {
            if (inboundTripActive) dataManager.bookingDataReturn.journeyKey else ""
        }
        1 -> ""
        else -> dataManager.getJourneyKey()
    }

    /**
     * Get bags request call
     */
    fun callGetBags() {
        // Fetches bags for the current journeyKey and flow; each emitted result goes to a
        // collector that receives this view model.
        var getBags: Flow<ObjResult<GetBagsInfo>>
        viewModelScope.launch {
            getBags = bagsRepository.getBags(journeyKey, userFlow, isSameSelectionAppliedAtOutBound)
            getBags.collect(CallGetBagsCollector(this@BagsViewModel))
        }
        logger.d(TAG, "callGetBags() called.")
    }

    /**
     * Runs the balance-due use case and pushes every emitted result into _bookingBalanceDue;
     * collect() only drives the flow, since onEach does the work.
     */
    private fun triggerGetBooking() {
        var getBooking: Flow<ObjResult<Boolean>>?
        viewModelScope.launch {
            getBooking = bookingInStateBalanceDueUseCase().onEach { _bookingBalanceDue.value = it }
            getBooking?.collect()
        }
        logger.d(TAG, "triggerGetBooking() called.")
    }

    /**
     * The first commit posts the selection. On the inbound leg the outbound "same selection" flag
     * is reused, so the checkbox value passed in is ignored there.
     */
    fun commitBagSelection(isSameSelectionChecked: Boolean) {
        if (!updatedBagsPosted) {
            postBags(isSameSelectionChecked = if (inboundTripActive) isSameSelectionAppliedAtOutBound else isSameSelectionChecked)
        } else {
            triggerGetBooking()
        }
    }

    /**
     * Builds the request from the count maps at call time, so counts must be final before this
     * runs.
     */
    private fun postBags(isSameSelectionChecked: Boolean) {
        var postBags: Flow<ObjResult<PostBagsInfo>>
        viewModelScope.launch {
            postBags = bagsRepository.postBags(
                postUpdateBags(
                    journeyKey = journeyKey,
                    userFlow = userFlow,
                    sameSelectionIsChecked = isSameSelectionChecked,
                )
            )
            // Every result, loading or failure included, reaches _bagsResponse, but only a Success
            // saves the deltas and goes on to the balance check.
            postBags.collect { result ->
                _bagsResponse.value = result
                if (result is ObjResult.Success) {
                    handleBagsResponse(result.data)
                }
            }
        }
        logger.d(TAG, "postBags(...) called.")
    }

    /**
     * Publishes the journey at currentJourneyIndex only when that index is inside journeyItemsList
     * and its key matches journeyKey or journeyKey is still empty; the warning message and cart
     * totals are applied either way.
     */
    internal fun handleBagsData(messages: Messages?) {
        val journeyItemsCount = journeyItemsList?.size ?: 0
        if (journeyItemsCount > currentJourneyIndex) {
            if (journeyItemsList?.get(currentJourneyIndex)?.journeyKey == journeyKey ||
                journeyKey.isEmpty()
            ) {
                // Order matters: setupPassengerBagsCounts reads bagsData.value, so the journey
                // must be published first.
                bagsData.value = journeyItemsList?.get(currentJourneyIndex)
                setupPassengerBagsCounts()
                bagsAnalytics.trackBagsScreenEvent(journeyItemsList?.get(currentJourneyIndex)?.analytics)
                // Adopts the loaded journey's key, so an empty starting key is filled in and later
                // gets and posts target this journey.
                journeyKey = journeyItemsList?.getOrNull(currentJourneyIndex)?.journeyKey.orEmpty()
            }
        }

        messages?.value?.let {
            _warningMessage.value = it
        }
        // Adds the loaded journey's totals to the current cart values rather than replacing them.
        updateCartDetails()
    }

    /**
     * Marks the selection as posted so repeat commits skip the post, saves the applied delta as
     * JSON in preferences, then checks the balance due.
     */
    internal fun handleBagsResponse(postBagResponse: PostBagsInfo) {
        updatedBagsPosted = true

        val deltasSsr = Gson().toJson(postBagResponse.data?.appliedDelta)
        spiritPrefHelper.setBagsSsr(deltasSsr)

        triggerGetBooking()
    }

    /**
     * Shows "next flight" on the outbound leg of a round trip in flow 0 when any journeys are
     * loaded, or in flow 1 when another journey follows; every other case shows "continue".
     */
    fun createNextButtonLabel(): String {
        val nextJourneyString =
            application.resources.getString(R.string.next_flight)
        val continueString =
            application.resources.getString(R.string.continue_capital_text)

        if (userFlow == 0) {
            if (!inboundTripActive && dataManager.getTripTypeBooking() == "round trip") {
                if ((journeyItemsList?.size ?: 0) > 0) {
                    return nextJourneyString
                }
            }
        }

        return if (userFlow == 1 && isNextJourneyAvailable()) {
            nextJourneyString
        } else {
            continueString
        }
    }

    /**
     * Gets the carry on bags maximum number of items limit per passenger.
     * @return the value
     */
    fun carryOnLimitPerPax(): Int = bagsData.value?.carryOnBags?.itemLimitPerPassenger ?: 0

    /**
     * Gets the checked items maximum number of items limit per passenger.
     * @return the value
     */
    fun checkedItemsLimitPerPax(): Int? = bagsData.value?.checkedItems?.itemLimitPerPassenger

    /**
     * Gets the pet in cabin maximum number of items limit per passenger.
     * @return the value
     */
    fun petcItemLimitPerPax(): Int = bagsData.value?.petInCabin?.itemLimitPerPassenger ?: 0

    /**
     * Passing a negative count shrinks the cart; with a null starting value nothing changes.
     */
    fun increaseCount(count: Int = 1) {
        bagsCount.value = bagsCount.value?.plus(count)
    }

    private fun decreaseCount(count: Int = 1) {
        bagsCount.value = bagsCount.value?.minus(count)
    }

    private fun increasePrice(price: Double) {
        bagsTotalPrice.value = bagsTotalPrice.value?.plus(price)
    }

    private fun decreasePrice(price: Double) {
        bagsTotalPrice.value = bagsTotalPrice.value?.minus(price)
    }

    /**
     * Builds one Passengers entry per passenger in each of the five bag types; surfboards go in
     * the list called smBag, and checked bags, bicycles and surfboards are grouped into one
     * checked-items request.
     */
    private fun postUpdateBags(
        journeyKey: String = "",
        userFlow: Int,
        sameSelectionIsChecked: Boolean,
    ): PostBagRequestInfo {
        val carryOnPassengerList = ArrayList<Passengers>()
        val checkedBagsPassengerList = ArrayList<Passengers>()
        val petCPassengerList = ArrayList<Passengers>()
        val smBagPassengerList = ArrayList<Passengers>()
        val bicyclePassengerList = ArrayList<Passengers>()

        passengers.value?.forEach {
            val key = it?.passengerKey
            // A passenger key missing from a map gives a null numberOfItems, not zero.
            carryOnPassengerList.add(Passengers(passengerKey = key, numberOfItems = currentCarryOnCounts[key]))
            checkedBagsPassengerList.add(Passengers(passengerKey = key, numberOfItems = currentCheckedBagsCounts[key]))
            petCPassengerList.add(Passengers(passengerKey = key, numberOfItems = currentPetcCounts[key]))
            smBagPassengerList.add(Passengers(passengerKey = key, numberOfItems = currentSurfBoardCounts[key]))
            bicyclePassengerList.add(Passengers(passengerKey = key, numberOfItems = currentBicycleCounts[key]))
        }

        val checkedBagsRequest = CheckedBagsRequest(passengers = checkedBagsPassengerList)
        val surfboardsRequest = SurfboardsRequest(passengers = smBagPassengerList)
        val bicyclesRequest = BicyclesRequest(passengers = bicyclePassengerList)
        val carryOnRequest = CarryOnBagsRequest(passengers = carryOnPassengerList)
        val petInCabinRequest = PetInCabinRequest(passengers = petCPassengerList)
        val additionalBagServicesRequest = CheckedItemsRequest(checkedBagsRequest, bicyclesRequest, surfboardsRequest)

        // applyToAll carries the caller's "same selection" flag, and the numeric flow is converted
        // by BagsRepository.toBagsUserFlow.
        return PostBagRequestInfo(carryOnRequest, additionalBagServicesRequest, petInCabinRequest, journeyKey, BagsRepository.toBagsUserFlow(userFlow), applyToAll = sameSelectionIsChecked)
    }

    /**
     * Seeds each count map from the server's numberOfItemsSelected, skipping null passengers and
     * null keys. Maps are not cleared, so keys from an earlier journey stay.
     */
    private fun setupPassengerBagsCounts() {
        passengers.value = bagsData.value?.carryOnBags?.passengers
        bagsData.value?.carryOnBags?.passengers?.forEach {
            val item = it ?: return@forEach
            item.passengerKey?.let { paxKey ->
                currentCarryOnCounts[paxKey] = item.numberOfItemsSelected
            }
        }
        bagsData.value?.checkedItems?.checkedBags?.passengers?.forEach {
            val item = it ?: return@forEach
            item.passengerKey?.let { paxKey ->
                currentCheckedBagsCounts[paxKey] = item.numberOfItemsSelected
            }
        }
        bagsData.value?.petInCabin?.passengers?.forEach {
            val item = it ?: return@forEach
            item.passengerKey?.let { paxKey ->
                currentPetcCounts[paxKey] = item.numberOfItemsSelected
            }
        }
        bagsData.value?.checkedItems?.surfboards?.passengers?.forEach {
            val item = it ?: return@forEach
            item.passengerKey?.let { paxKey ->
                currentSurfBoardCounts[paxKey] = item.numberOfItemsSelected
            }
        }
        bagsData.value?.checkedItems?.bicycles?.passengers?.forEach {
            val item = it ?: return@forEach
            item.passengerKey?.let { paxKey ->
                currentBicycleCounts[paxKey] = item.numberOfItemsSelected
            }
        }
    }

    /**
     * Maps the bag-type label to the matching passenger list; an unknown label gives an empty
     * list, while a known type with no data gives null.
     */
    fun getPassengers(bagType: String): List<PassengersItem?>? {
        return when (bagType) {
            "Checked-Bag" -> bagsData.value?.checkedItems?.checkedBags?.passengers
            "Surfboard" -> bagsData.value?.checkedItems?.surfboards?.passengers
            "Pet" -> bagsData.value?.petInCabin?.passengers
            "Carry-on" -> bagsData.value?.carryOnBags?.passengers
            "Bicycle" -> bagsData.value?.checkedItems?.bicycles?.passengers
            else -> return ArrayList()
        }
    }

    /**
     * Iterates the original list while removing from a copy, which avoids changing a list during
     * its own iteration; an entry matches on SSR code plus either passengerKey or paxKey.
     */
    private fun checkCommittedBagsRemoval(ssrCode: String?, paxKey: String?) {
        val tempList = committedBags.toMutableList()
        committedBags.forEach { ssr ->
            if (ssrCode == ssr?.ssrCode && (paxKey == ssr?.passengerKey || paxKey == ssr?.paxKey)) {
                tempList.remove(ssr)
            }
        }
        committedBags = tempList as ArrayList<BagSSRs?>
    }

    /**
     * Trims the passenger's price list to the first N entries that can still be chosen. Example: a
     * pet passenger with maximum 2 and minimum 0 keeps prices 1 and 2; a carry-on passenger with
     * maximum 1 and minimum 1 keeps none.
     */
    fun getItemPrices(
        bagType: String,
        paxIndex: Int
    ): List<ItemPricesItem?>? {
        var itemPriceCount = 0
        val passenger = getPassenger(bagType, paxIndex)
        val maxItems = passenger?.maximumNumberOfItems
        when (bagType) {
            "Checked-Bag",
            "Surfboard",
            "Bicycle" -> {
                // Checked bags, surfboards and bicycles share one per-passenger checked-items
                // limit, so their count depends on the other two types.
                itemPriceCount = getAvailableItemCount(bagType, passenger, paxIndex)
            }

            "Pet",
            "Carry-on",
            -> {
                itemPriceCount = if (passenger != null && maxItems != null) {
                    maxItems - (passenger.minimumNumberOfItems ?: 0)
                } else {
                    0
                }
            }
        }
        // Returns null when the passenger or its prices are absent; the filter keeps a prefix, so
        // index i still maps to item i+1.
        return passenger?.itemPrices?.filterIndexed { index, _ -> index < itemPriceCount }
    }

    /**
     * Example for "Checked-Bag": limit per passenger 5, bicycles 1, surfboards 0, already
     * purchased 1 gives a total of 2; with maximum 4 the result is min(4, 5 - 2) = 3. The result
     * is zero when there are no prices or no room above the already-purchased count.
     */
    private fun getAvailableItemCount(bagType: String, passenger: PassengersItem?, paxIndex: Int): Int {
        if (passenger?.itemPrices?.isEmpty() == true) return 0

        val max = getMaxItemsForPassenger(bagType, paxIndex)
        if (max - getAlreadyPurchasedOrIncludedQuantity(bagType, paxIndex) <= 0) return 0

        val passengerKey = passenger?.passengerKey
        val totalChecked = when (bagType) {
            "Checked-Bag" -> (currentBicycleCounts[passengerKey] ?: 0)
                ?.plus(currentSurfBoardCounts[passengerKey] ?: 0)
                ?.plus(getPurchasedItemsCount("Checked-Bag", paxIndex))

            "Surfboard" -> (currentCheckedBagsCounts[passengerKey] ?: 0)
                ?.plus(currentBicycleCounts[passengerKey] ?: 0)
                ?.plus(getPurchasedItemsCount("Surfboard", paxIndex))

            "Bicycle" -> (currentCheckedBagsCounts[passengerKey] ?: 0)
                ?.plus(currentSurfBoardCounts[passengerKey] ?: 0)
                ?.plus(getPurchasedItemsCount("Bicycle", paxIndex))

            else -> 0
        } ?: 0

        // A missing checked-items limit turns into 0, so the result is 0 unless max is negative.
        return min(max, (checkedItemsLimitPerPax()?.minus(totalChecked)) ?: 0)
    }

    private fun getMaxItemsForPassenger(bagType: String, paxIndex: Int): Int {
        val passenger = getPassenger(bagType, paxIndex)
        val maxItems = passenger?.maximumNumberOfItems ?: 0
        return maxItems
    }

    private fun getSelectedItemsCount(bagType: String, paxIndex: Int): Int {
        val passenger = getPassenger(bagType, paxIndex)
        val selectedItemsCount = passenger?.numberOfItemsSelected ?: 0
        return selectedItemsCount
    }

    /**
     * In flows 1 and 2 the items already purchased (the minimum) are left out of the cart, e.g. 3
     * selected with a minimum of 1 counts as 2; other flows count every selected item.
     */
    private fun getItemCount(passengersItem: PassengersItem?): Int {
        return if (userFlow == 1 || userFlow == 2) {
            passengersItem?.let { (it.numberOfItemsSelected ?: 0) - (it.minimumNumberOfItems ?: 0) } ?: 0
        } else {
            passengersItem?.numberOfItemsSelected ?: 0
        }
    }

    /**
     * Sums cart count and price across all five bag types for the current journey; price always
     * covers every selected item, while count follows getItemCount.
     */
    private fun getTotalSelectedItemsCountPricePair(): Pair<Int, Double> {
        var totalSelectedCount: Int

        var carryOnSelectedCount = 0
        var petCSelectedCount = 0
        var checkedBagsSelectedCount = 0
        var bicycleSelectedCount = 0
        var smBagSelectedCount = 0

        var totalCarryOnSelectedPrice = 0.0
        var totalPetCSelectedPrice = 0.0
        var totalChBagsSelectedPrice = 0.0
        var totalBicycleSelectedPrice = 0.0
        var totalSmBagsSelectedPrice = 0.0
        val data = bagsData.value

        data?.run {
            carryOnBags?.passengers?.forEach { passenger ->
                carryOnSelectedCount += getItemCount(passenger)
            }
            petInCabin?.passengers?.forEach { passenger ->
                petCSelectedCount += getItemCount(passenger)
            }
            checkedItems?.checkedBags?.passengers?.forEach { passenger ->
                checkedBagsSelectedCount += getItemCount(passenger)
            }
            checkedItems?.bicycles?.passengers?.forEach { passenger ->
                bicycleSelectedCount += getItemCount(passenger)
            }
            checkedItems?.surfboards?.passengers?.forEach { passenger ->
                smBagSelectedCount += getItemCount(passenger)
            }

            carryOnBags?.passengers?.forEach { passenger ->
                totalCarryOnSelectedPrice += countPrice(passenger!!, passenger.numberOfItemsSelected ?: 0) ?: 0.0
            }
            petInCabin?.passengers?.forEach { passenger ->
                totalPetCSelectedPrice += countPrice(passenger!!, passenger.numberOfItemsSelected ?: 0) ?: 0.0
            }
            checkedItems?.checkedBags?.passengers?.forEach { passenger ->
                totalChBagsSelectedPrice += countPrice(passenger!!, passenger.numberOfItemsSelected ?: 0) ?: 0.0
            }
            checkedItems?.bicycles?.passengers?.forEach { passenger ->
                totalBicycleSelectedPrice += countPrice(passenger!!, passenger.numberOfItemsSelected ?: 0) ?: 0.0
            }
            checkedItems?.surfboards?.passengers?.forEach { passenger ->
                totalSmBagsSelectedPrice += countPrice(passenger!!, passenger.numberOfItemsSelected ?: 0) ?: 0.0
            }
        }

        val totalPrice = totalCarryOnSelectedPrice + totalPetCSelectedPrice + totalChBagsSelectedPrice +
            totalBicycleSelectedPrice + totalSmBagsSelectedPrice

        totalSelectedCount = carryOnSelectedCount + petCSelectedCount + checkedBagsSelectedCount +
            bicycleSelectedCount + smBagSelectedCount
        return Pair(totalSelectedCount, totalPrice)
    }

    private fun getPurchasedItemsCount(bagType: String, paxIndex: Int): Int {
        val passenger = getPassenger(bagType, paxIndex)
        val minimumNumberOfItems = passenger?.minimumNumberOfItems ?: 0
        return minimumNumberOfItems
    }

    /**
     * Returns null for an unknown type or missing data; a paxIndex past the end of the list throws
     * from get.
     */
    fun getPassenger(bagType: String, paxIndex: Int): PassengersItem? {
        return when (bagType) {
            "Checked-Bag" -> bagsData.value?.checkedItems?.checkedBags?.passengers?.get(paxIndex)
            "Surfboard" -> bagsData.value?.checkedItems?.surfboards?.passengers?.get(paxIndex)
            "Pet" -> bagsData.value?.petInCabin?.passengers?.get(paxIndex)
            "Carry-on" -> bagsData.value?.carryOnBags?.passengers?.get(paxIndex)
            "Bicycle" -> bagsData.value?.checkedItems?.bicycles?.passengers?.get(paxIndex)
            else -> null
        }
    }

    /**
     * Resets to the passenger's minimum, i.e. already-purchased or included items, rather than to
     * zero. The log runs only when the key already held a non-null value, because put returns the
     * previous value.
     */
    fun clearSelectedItems(bagType: String, paxIndex: Int) {
        val passenger = getPassenger(bagType, paxIndex)
        passenger?.passengerKey?.let { paxKey ->
            val passengerCount = passenger.minimumNumberOfItems ?: 0
            when (bagType) {
                "Checked-Bag" -> currentCheckedBagsCounts.put(paxKey, passengerCount)
                "Surfboard" -> currentSurfBoardCounts.put(paxKey, passengerCount)
                "Pet" -> currentPetcCounts.put(paxKey, passengerCount)
                "Carry-on" -> currentCarryOnCounts.put(paxKey, passengerCount)
                "Bicycle" -> currentBicycleCounts.put(paxKey, passengerCount)
                else -> null
            }?.run {
                logger.d(
                    TAG,
                    "clearSelectedItems(...) called",
                )
            }
        }
    }

    /**
     * currentPriceIndex is zero-based into the full price list, and what is stored is that entry's
     * itemNumber, not the index; a null passenger key is stored under an empty string.
     */
    private fun saveSelectedItem(bagType: String, paxIndex: Int, currentPriceIndex: Int) {
        val passenger = getPassenger(bagType, paxIndex) ?: return
        val paxKey = passenger.passengerKey ?: ""
        when (bagType) {
            "Checked-Bag" -> currentCheckedBagsCounts
            "Surfboard" -> currentSurfBoardCounts
            "Pet" -> currentPetcCounts
            "Carry-on" -> currentCarryOnCounts
            "Bicycle" -> currentBicycleCounts
            else -> null
        }?.run {
            val itemNumber = passenger.itemPrices?.get(currentPriceIndex)?.itemNumber ?: 0
            put(paxKey, itemNumber)
            logger.d(
                TAG,
                "saveSelectedItem(...) called",
            )
        }
    }

    /**
     * When pet counts across all passengers total exactly MAX_TOTAL_PET_COUNT, each passenger with
     * zero pets gets maximum and minimum set to 0 so their picker offers nothing; the callback
     * receives each changed passenger key.
     */
    fun petCBagPickerDataChanged(
        onPickerItemsChanged : (key: String?) -> Unit = {}
    ) {
        val passengers = bagsData.value?.petInCabin?.passengers

        if (is6PaxAddedPetC()) {
            // The snapshot is taken only on the first time the cap is hit, so repeat calls while
            // at the cap keep the original limits, not the zeroed ones.
            if (passengersOriginalValueForPetC == null) {
                passengersOriginalValueForPetC = passengers?.map { it?.copy() }?.toMutableList()
            }
            passengers?.forEachIndexed { index, it ->
                if (currentPetcCounts[it?.passengerKey] == 0) {
                    val paxItem = it?.copy(maximumNumberOfItems = 0, minimumNumberOfItems = 0)
                    (bagsData.value?.petInCabin?.passengers as? MutableList<PassengersItem?>)?.set(index, paxItem)
                    onPickerItemsChanged(it?.passengerKey)
                }
            }
        } else {
            // The snapshot is cleared once written back, so the limits saved when the cap was
            // reached are restored once. A null snapshot does nothing.
            passengersOriginalValueForPetC?.forEachIndexed { index, it ->
                val paxItem = it?.copy()
                (bagsData.value?.petInCabin?.passengers as? MutableList<PassengersItem?>)?.set(index, paxItem)
                onPickerItemsChanged(it?.passengerKey)
            }
            passengersOriginalValueForPetC = null
        }
    }

    /**
     * Null counts count as zero, and only an exact total of six triggers the cap; lower totals do
     * not.
     */
    private fun is6PaxAddedPetC() : Boolean {
        var score = 0
        currentPetcCounts.values.forEach {
            score += it ?: 0
        }
        return score == MAX_TOTAL_PET_COUNT
    }

    /**
     * Returns the stored item count for that passenger and type, or null if none was stored; it
     * logs only when a value exists.
     */
    fun currentSelectedPriceItemNumber(
        bagType: String,
        paxIndex: Int
    ): Int? {
        val passenger = getPassenger(bagType, paxIndex)
        val paxKey = passenger?.passengerKey
        return when (bagType) {
            "Checked-Bag" -> currentCheckedBagsCounts[paxKey]
            "Surfboard" -> currentSurfBoardCounts[paxKey]
            "Pet" -> currentPetcCounts[paxKey]
            "Carry-on" -> currentCarryOnCounts[paxKey]
            "Bicycle" -> currentBicycleCounts[paxKey]
            else -> null
        }?.also {
            logger.d(
                TAG,
                "currentSelectedPriceItemNumber(...) called",
            )
        }
    }

    /**
     * Total for the first itemNumber items of that passenger, or 0.0 when the passenger or prices
     * are missing.
     */
    fun getPriceTotalForBagCounts(
        bagType: String,
        paxIndex: Int,
        itemNumber: Int
    ): Double =
        getPassenger(bagType, paxIndex)?.let { countPrice(it, itemNumber) } ?: 0.0

    /**
     * Adds the cent prices of every entry whose itemNumber is at most the given count, then
     * converts to currency units. Example: item 1 at 3000 and item 2 at 4500 cents with itemNumber
     * 2 gives 75.0. Returns null when itemPrices is null.
     */
    private fun countPrice(
        passenger: PassengersItem,
        itemNumber: Int
    ) = passenger.itemPrices
        ?.filter { it?.itemNumber.isLessThanOrEqual(itemNumber) }
        ?.mapNotNull { it?.itemPriceInCents }?.sum()?.div(100.0)

    fun getAlreadyPurchasedOrIncludedQuantity(bagType: String, paxIndex: Int): Int {
        val minimumNumberOfItems = getPassenger(bagType, paxIndex)?.minimumNumberOfItems
        return minimumNumberOfItems ?: 0
    }

    /**
     * Never sold out once the passenger has purchased or selected any item. Carry-on is never sold
     * out, pets use the journey-wide pet availability limit, and other types use the summed
     * per-price limits.
     */
    fun isBagsInventorySoldOut(bagType: String, paxIndex: Int): Boolean {
        var isSoldOut = false
        val totalBagsCount = getPurchasedItemsCount(bagType, paxIndex) + getSelectedItemsCount(bagType, paxIndex)
        if (totalBagsCount.isGreaterThan(0)) {
            return isSoldOut
        }
        val passenger = getPassenger(bagType, paxIndex)
        passenger?.let {
            when (bagType) {
                "Carry-on" -> {
                    isSoldOut = false
                }
                "Pet" -> {
                    val availabilityLimit = bagsData.value?.petInCabin?.availabilityLimit
                    isSoldOut = availabilityLimit.isLessThanOrEqual(0)
                }
                else -> {
                    val inventoryLimit = getInventoryLimit(it)
                    isSoldOut = inventoryLimit.isLessThanOrEqual(0)
                }
            }
        }
        return isSoldOut
    }

    /**
     * Adds every non-null availabilityLimit across the price entries, so a passenger whose prices
     * carry no limits gets 0.
     */
    private fun getInventoryLimit(passenger: PassengersItem): Int {
        val filteredList = passenger.itemPrices?.filter { it?.availabilityLimit != null }
        var inventoryLimit = 0
        filteredList?.forEach {
            inventoryLimit += it?.availabilityLimit ?: 0
        }
        return inventoryLimit
    }

    /**
     * Adds to the cart instead of resetting it, so repeated loads stack their totals on top of the
     * existing values.
     */
    private fun updateCartDetails() {
        logger.d(
            TAG,
            "updateCartDetails() called",
        )
        val cartTotals = getTotalSelectedItemsCountPricePair()
        increaseCount(count = cartTotals.first)
        increasePrice(price = cartTotals.second)
        logger.d(
            TAG,
            "Total selected count ${cartTotals.first}",
        )
        logger.d(
            TAG,
            "Total selected price ${cartTotals.second}"
        )
    }

    /**
     * currentIndex & lastSelectedPriceIndex is incremented, as Item_1 -> index 0
     * currentIndex is the index of newly selected item i.e. Dropdown item
     * lastSelectedPriceIndex is the index of currently selected item i.e. Edit text value
     */
    fun handleItemSelection(
        currentIndex: Int,
        bagType: String,
        paxIndex: Int,
        lastSelectedPriceIndex: Int,
    ) {
        // On the first selection (lastSelectedPriceIndex 0) the included items are taken off the
        // count, so the cumulative count from increaseCart does not count them twice.
        handleIncludedItemCount(bagType, paxIndex, lastSelectedPriceIndex)
        if (lastSelectedPriceIndex.isGreaterThan(0)) {
            // dropdown item selected, now reduce the item count and price from cart totals
            decreaseCart(bagType, paxIndex, lastSelectedPriceIndex)
        }
        // Example: switching from item 1 to item 2 removes item 1's cumulative total, stores
        // itemPrices[1].itemNumber, then adds item 2's cumulative total, so the cart holds only
        // the latest choice.
        val currentPriceIndex = currentIndex - 1 // dropdown values always increase by 1
        saveSelectedItem(bagType, paxIndex, currentPriceIndex) // save the dropdown item selected to map
        increaseCart(currentIndex, bagType, paxIndex) // increase the cart totals based on currently selected item
    }

    /**
     * Changes only the count, not the price, because included items have no price entry to undo.
     */
    private fun handleIncludedItemCount(
        bagType: String,
        paxIndex: Int,
        lastSelectedPriceIndex: Int,
    ) {
        val includedItemCount = getPurchasedItemsCount(bagType, paxIndex)
        // appears only on first dropdown item selection IF bag count is greater than 0
        val isIncludedBagsCondition = (lastSelectedPriceIndex == 0) && includedItemCount.isGreaterThan(0)
        if (isIncludedBagsCondition) {
            decreaseCount(count = includedItemCount)
        }
    }

    /**
     * lastPriceIndex is incremented as Item_1 -> index 0
     */
    private fun increaseCart(
        priceIndex: Int,
        bagType: String,
        paxIndex: Int
    ) {
        logger.d(
            TAG,
            "increaseCart called",
        )
        // Uses the trimmed price list from getItemPrices; priceIndex 0 or a value beyond that list
        // makes get throw.
        var productItemAnalytics: ProductItemAnalytics? = null
        val prices = getItemPrices(bagType, paxIndex)
        val lastPriceIndex = priceIndex - 1
        val priceItem = prices?.get(lastPriceIndex)
        val itemNumber = priceItem?.itemNumber ?: 0
        // Count falls back to 1 while itemNumber falls back to 0, so a price entry without a
        // number adds one item at no price.
        val count = priceItem?.itemNumber ?: 1
        productItemAnalytics = priceItem?.analytics
        val priceTotal = getPriceTotalForBagCounts(bagType, paxIndex, itemNumber)
        increaseCount(count = count)
        increasePrice(price = priceTotal)
        bagsAnalytics.trackProductAdded(productItemAnalytics, priceTotal)
        // Needs _bagsData to hold a Success, because the event helper casts it unconditionally.
        sendAddBagsToCartEvent(bagType, priceTotal, priceIndex)
    }

    /**
     * lastSelectedPriceIndex is incremented as Item_1 -> index 0
     */
    fun decreaseCart(
        bagType: String,
        paxIndex: Int,
        lastSelectedPriceIndex: Int
    ) {
        logger.d(
            TAG,
            "decreaseCart called",
        )
        var productItemAnalytics: ProductItemAnalytics? = null
        val prices = getItemPrices(bagType, paxIndex)
        val priceItem = prices?.get(lastSelectedPriceIndex - 1)
        val itemNumber = priceItem?.itemNumber ?: 0
        val count = priceItem?.itemNumber ?: 1
        productItemAnalytics = priceItem?.analytics
        val priceTotal = getPriceTotalForBagCounts(bagType, paxIndex, itemNumber)
        decreaseCount(count = count)
        decreasePrice(price = priceTotal)
        bagsAnalytics.trackProductRemoved(productItemAnalytics, priceTotal)
        sendRemoveBagsFromCartEvent(bagType, priceTotal, lastSelectedPriceIndex)

        // here is the code for removing analytics ssrs from committedBags
        if (committedBags.isNotEmpty()) {
            val ssrCode = priceItem?.analytics?.ssrCodes?.get(0)
            checkCommittedBagsRemoval(ssrCode, getPassenger(bagType, paxIndex)?.passengerKey)
        }
    }

    /**
     * Example: 3 journeys with index 1 gives 2 > 1, true; index 2 gives false.
     */
    fun isNextJourneyAvailable() = (journeyItemsList?.size ?: 0) - 1 > currentJourneyIndex

    /**
     * Commits the booking and pushes each emitted result to _commitV2BookingResponse; this call is
     * independent of the bag post and its flags.
     */
    fun commitV2Booking() {
        viewModelScope.launch {
            bookingRepository.commitBookingRequest(
                ReceivedByRequest(
                    UtilityMethods.populateFieldReceivedBy(),
                    true,
                    UtilityMethods.populateFieldBookingComment(),
                )
            ).collect { _commitV2BookingResponse.value = it }
        }
    }

    fun sendAddBagsToCartEvent(bagType: String, totalPrice: Double, quantity: Int) {
        // Throws if the loaded result is not a Success, including when nothing is loaded yet.
        bagsAdobeAnalytics.sendAddBagsToCartEvent((_bagsData.value as ObjResult.Success<GetBagsInfo>).data, bagType, totalPrice, quantity)
    }

    fun sendRemoveBagsFromCartEvent(bagType: String, totalPrice: Double, quantity: Int) {
        bagsAdobeAnalytics.sendRemoveBagFromCartEvent((_bagsData.value as ObjResult.Success<GetBagsInfo>).data, bagType, totalPrice, quantity)
    }

    companion object {
        /**
         * Total pet-in-cabin count across all passengers at which other passengers' pet pickers
         * are disabled.
         */
        private const val MAX_TOTAL_PET_COUNT = 6
        private const val TAG = "BagsViewModel"
    }

    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val bagsRepository: IBagsRepository,
        private val spiritPrefHelper: SpiritPrefHelper,
        private val bagsAnalytics: BagsAnalytics,
        private val dataManager: DataManager,
        private val bookingInStateBalanceDueUseCase: BookingInStateBalanceDueUseCase,
        private val featureFlags: IFeatureFlags,
        private val bookingRepository: IBookingRepository,
        private val bagsAdobeAnalytics: BagsAdobeAnalytics,
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        /**
         * Builds only BagsViewModel or its supertypes and throws IllegalArgumentException for any
         * other requested class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(BagsViewModel::class.java)) {
                return BagsViewModel(logger, spiritApp, bagsRepository, spiritPrefHelper, bagsAnalytics, dataManager, bookingInStateBalanceDueUseCase, featureFlags, bookingRepository, bagsAdobeAnalytics) as T
            } else {
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }
}
