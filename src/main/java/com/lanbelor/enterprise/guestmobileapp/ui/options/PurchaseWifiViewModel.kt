/*
 * Holds the wifi choices for one journey's segments and turns them into a summary for the options
 * screen. setupWifiData stores the journey and its key, converts the journey's segments into
 * SegmentHandler rows and posts them through segmentInfoList. The selection counts inside those
 * rows can be changed in place. getSummaryDataForUpdate later reads whatever list the LiveData
 * currently holds and totals it into per-segment counts and display lines. The track methods only
 * forward button events to the two analytics objects.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.domain.options.Journey
import com.lanbelor.enterprise.guestmobileapp.domain.options.Options
import com.lanbelor.enterprise.guestmobileapp.domain.options.toSegmentHandler
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class PurchaseWifiViewModel(private val logger: ILogger, private val optionsAnalytics: OptionsAnalytics, private val optionsAdobeAnalytics: OptionsAdobeAnalytics) : ViewModel() {

    /**
     * Set by each setupWifiData call, including to null.
     */
    private var journey: Journey? = null
    /**
     * Stays empty until a non-null journey arrives; a later null journey keeps the previous key,
     * which the summary still reports.
     */
    private var journeyKey: String = ""

    data class SegmentSummaryUpdate(
        val segmentKey: String,
        val numberOfBrowsingSelected : Int,
        val numberOfStreamingSelected : Int
    )

    data class WifiSummaryUpdate(
        val journeyKey: String,
        val isSelected : Boolean,
        val segmentSummaryList: List<SegmentSummaryUpdate>,
        val selectedStatus: List<String>
    )

    data class SegmentHandler(
        val origin: String,
        val destination: String,
        val availableForPurchase: Boolean,
        val wifiUnavailableText: String?,
        val warningMessage: String?,
        val segmentKey: String,
        val maximumNumberOfItems: Int,
        val browsing: WifiHandlerSelections?,
        val streaming: WifiHandlerSelections?
    )

    /**
     * numberOfItemsSelected is a var, so counts change on the same objects held in
     * segmentInfoList, and the summary reads those live values.
     */
    data class WifiHandlerSelections(val title: String, val price: String, val minimumNumberOfItems: Int, var numberOfItemsSelected: Int)

    companion object {
        const val TAG = "PurchaseWifiViewModel"
    }

    /**
     * The application goes only to the superclass; the three dependencies are passed to every view
     * model this factory creates.
     */
    class Factory(private val logger: ILogger, private val optionsAnalytics: OptionsAnalytics, private val optionsAdobeAnalytics: OptionsAdobeAnalytics, spiritApp: SpiritMobileApplication) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only a class assignable from PurchaseWifiViewModel is accepted; any other request
            // throws.
            if (!modelClass.isAssignableFrom(PurchaseWifiViewModel::class.java)) {
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
            return PurchaseWifiViewModel(logger,
                optionsAnalytics,
                optionsAdobeAnalytics) as T
        }
    }

    private val _segmentInfoList = MutableLiveData<List<SegmentHandler>>()
    val segmentInfoList: LiveData<List<SegmentHandler>> = _segmentInfoList

    fun trackWifiBottomSheetDoneClicked(){
        optionsAnalytics.trackWifiBottomSheetDoneClicked()
    }
    fun setupWifiData(journey: Journey?) {
        logger.d(TAG, "setupWifiData() called with Journey: ${journey}")
        this.journey = journey
        // A null journey posts an empty list, so a later summary has no segments and isSelected is
        // false.
        val result = if (journey != null) {
            this.journeyKey = journey.journeyKey
            journey.segments.toSegmentHandler()
        } else {
            mutableListOf<SegmentHandler>()
        }
        // postValue hands the list to the main thread later, so a value read made right after this
        // call can still see the earlier list, or null.
        _segmentInfoList.postValue(result)
        logger.d(TAG, "setupWifiData() called with result: $result")
    }

    fun getSummaryDataForUpdate(): WifiSummaryUpdate {
        logger.d(TAG, "getSummaryDataForUpdate() called")
        val updatedList = mutableListOf<String>()
        var totalBrowsing = 0
        var browsingName = ""
        var totalBrowsingPrice = 0f
        var totalStreaming = 0
        var streamingName = ""
        var totalStreamingPrice =0f

        val segmentsSummaryUpdateList = mutableListOf<SegmentSummaryUpdate>()
        // If nothing has been posted yet, the loop is skipped and the summary's lists are empty.
        segmentInfoList.value?.forEach {
            var numberOfBrowsingSelected = 0
            val browsing  = it.browsing
            if (browsing != null) {
                numberOfBrowsingSelected = browsing.numberOfItemsSelected
                totalBrowsing += browsing.numberOfItemsSelected
                // The name shown is the title of the last segment that offers browsing.
                browsingName = browsing.title
                // The "$" is stripped and the rest parsed as a float, so 2 items at "$7.99" add
                // 15.98; a price that still is not numeric throws.
                totalBrowsingPrice += (browsing.numberOfItemsSelected * browsing.price.replace("$","",false).toFloat())
            }
            var numberOfStreamingSelected = 0
            val streaming  = it.streaming
            if (streaming != null) {
                numberOfStreamingSelected = streaming.numberOfItemsSelected
                totalStreaming += streaming.numberOfItemsSelected
                streamingName = streaming.title
                totalStreamingPrice += (streaming.numberOfItemsSelected * streaming.price.replace("$","",false).toFloat())
            }
            // Every segment gets an entry, even with zero of both, or neither offered.
            segmentsSummaryUpdateList.add(SegmentSummaryUpdate(it.segmentKey, numberOfBrowsingSelected, numberOfStreamingSelected))
        }
        if(totalBrowsing > 0 ) {
            val formattedBrowsingPrice = SpiritLocaleHelper.formatWithTwoDecimalPlaces(totalBrowsingPrice)
            // The first "$" is a literal dollar sign, so 3 browsing items totalling 23.97 become
            // "3 Browsing ($23.97)" when the title is "Browsing".
            updatedList.add("$totalBrowsing $browsingName ($${formattedBrowsingPrice})")
        }
        if(totalStreaming > 0 ) {
            val formattedStreamingPrice = SpiritLocaleHelper.formatWithTwoDecimalPlaces(totalStreamingPrice)
            updatedList.add("$totalStreaming $streamingName ($${formattedStreamingPrice})")
        }
        // isSelected is true when at least one item of either kind is chosen on any segment.
        val result =  WifiSummaryUpdate(journeyKey, (totalBrowsing > 0 || totalStreaming > 0),  segmentsSummaryUpdateList, updatedList)
        logger.d(TAG, "getSummaryDataForUpdate() called with result: $result")
        return result
    }

    fun trackWifiBottomSheetPlusClicked(options: Options?, wifiType: WifiHandlerSelections?, origin: String, destination: String) {
        // When options is null, a null analytics payload is passed on.
        optionsAdobeAnalytics.sendWifiAddToCartEvent(options?.optionsResponseAnalytics, wifiType, origin, destination)
    }

    fun trackWifiBottomSheetMinusClicked(options: Options?, wifiType: WifiHandlerSelections?, origin: String, destination: String) {
        optionsAdobeAnalytics.sendWifiRemoveFromCartEvent(options?.optionsResponseAnalytics, wifiType, origin, destination)
    }

}
