/*
 * Extension functions that drive the seat-map screen: they build the cabin grids from the loaded
 * seat map, pick seat backgrounds, route seat taps, and manage the bundle upsell banner and its
 * bottom sheets. Most functions first read `seatMapViewModel.seatMapResponse` and do nothing, or
 * return false or null, unless it holds `ObjResult.Success`. Several functions share state through
 * the activity, including `isViewVisible`, `selectedSeat`, `currentPaxKey`, `currentSegmentKey`
 * and `totalFlightsLegIndex`, and through the two file-level adapter fields. A bundle purchase
 * flows from a banner or bottom-sheet tap into `seatMapViewModel.upgradeBundle`. Its result
 * arrives in the observer set by `setupObserversOnBundleUpgrade`, which clears the current leg's
 * seats and reloads the page. The force-seat-selection checks let the screen hold a passenger back
 * with a snackbar until seats are assigned.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.constants.USER_FLOW_TYPE_BOOKING
import com.lanbelor.enterprise.guestmobileapp.constants.USER_FLOW_TYPE_CHECK_IN
import com.lanbelor.enterprise.guestmobileapp.constants.USER_FLOW_TYPE_MANAGE_TRAVEL
import com.lanbelor.enterprise.guestmobileapp.constants.isCheckIn
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.isBundleApplied
import com.lanbelor.enterprise.guestmobileapp.databinding.UpgradeOptionDialogBinding
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Messages
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BundleAnalyticsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BundleUpsellAvailabilityInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.DataForUpsellBottomSheet
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.Passengers
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PassengersUnits
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatColorAndBenefitsMapData
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatData
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatMapResponse
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatType
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.TopTileUpsellDetailedMessage
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import com.lanbelor.enterprise.guestmobileapp.domain.seats.BackgroundType
import com.lanbelor.enterprise.guestmobileapp.domain.seats.getSeatTitle
import com.lanbelor.enterprise.guestmobileapp.domain.seats.isSeatAvailableForPax
import com.lanbelor.enterprise.guestmobileapp.domain.seats.isUpSellAvailableForPax
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightAvailabilityGridActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.SeatMapUpsellAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.SeatMapUpsellAdapterOld
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.BottomSheetBundleUpsellOnSeat
import com.lanbelor.enterprise.guestmobileapp.ui.views.isViewVisibleInScrollView
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan
import com.lanbelor.enterprise.guestmobileapp.utils.isLessThan
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import java.util.Locale

/**
 * Message code searched for in `SeatMapResponse.messages` by `getMessage`; when a message with
 * this code exists, its `value` becomes the snackbar text shown by the force-selection checks.
 */
private const val ENABLE_FORCE_SEAT_SELECTION = "nk:Seat:enableForceSeatSelection"
 /**
  * File-level so the bundle observer and the collapse handler can refresh whichever banner adapter
  * `handleSeatMapUpSell` last created. At most one of the two is used for a given banner build,
  * depending on the top-tile feature flag. Being top-level, these references live for the whole
  * process, not just one activity.
  */
 var seatMapUpsellAdapter: SeatMapUpsellAdapter? = null
 var seatMapUpsellAdapterOld: SeatMapUpsellAdapterOld? = null

/**
 * Logger fetched once from the application instance; used only to record failures swallowed in the
 * seat bottom-sheet upgrade path.
 */
private var logger: ILogger = SpiritMobileApplication.getInstance().logger


/**
 * Seat types treated as section headers: `setRecyclerViewManager` gives any item of these types
 * the full row width instead of one cell.
 */
val headers = listOf(
    SeatType.PREMIUM_HEADER,
    SeatType.PREFERRED_HEADER,
)

 /**
  * Builds a new analytics helper on every call from the app-wide flight data manager, the
  * analytics manager and the data manager singletons. Nothing is cached here.
  */
 fun SeatMapActivity.analyticsProvider(): SeatsCJAAnalytics {
    val inst: IFlightDataManager = SpiritMobileApplication.getInstance().flightDataManager
    val analyticsManager: AnalyticsManager = AnalyticsManager.getInstance()
    val dataManager: DataManager = DataManager.getInstance()
    return SeatsCJAAnalytics(
        inst, analyticsManager, dataManager
    )
}

/**
 * Lays out the seat map for one flight leg and one passenger. It filters the leg's units, has the
 * view model price them for the current passenger, and packs the shared adapter settings. It then
 * fills the BFS grid and the main/exit-row grids. It returns silently if the seat map has not
 * loaded successfully. `paxIndex` must be a valid index into `listPassengers`, or the lookup
 * throws.
 */
fun SeatMapActivity.setUpRecyclerViewNew(flightLegIndex: Int, paxIndex: Int, currentSegmentKey: String?) {
    val seatMapResponse = seatMapViewModel.seatMapResponse.value
    if (seatMapResponse !is ObjResult.Success) return

    val seatMapDetails = seatMapResponse.data.seatMapDetails

    // An out-of-range leg index is not guarded by the null check. Only a null details list falls
    // back to an empty `SeatInfo`.
    val seatInfo = seatMapDetails?.get(flightLegIndex) ?: SeatInfo()

    // Units whose designator contains a "$" are dropped before pricing and display; a null
    // designator counts as empty and is kept.
    val unitsItems = seatInfo.units.orEmpty().filterNot {
        it.designator.orEmpty().contains("$")

    }

    val aircraftType = seatInfo.seatMap?.fullname
    // Stored on the activity, and also passed into the adapter parameters below.
    currentFees = seatInfo.fees

    // Sets the activity-wide current passenger before prices are computed. `populateSeatPrices`
    // and every adapter built below depend on this key.
    currentPaxKey = listPassengers[paxIndex].passengerKey

    viewModel.populateSeatPrices(unitsItems, currentPaxKey)
    viewModel.setCurrentUnitsItems(unitsItems)

    // One parameter object is shared by every seat adapter built for this leg, so all cabin
    // sections render with the same passenger, bundle and fee context.
    val parameter = SeatsAdapterParameter(
        bundleColor = seatInfo.bundleColor,
        ROW_ZERO_PRICE_DRAWABLE_ID = when {
            "gold".equals(loyaltyTier, ignoreCase = true) -> R.drawable.gold_border_seat_corner_tag
            "silver".equals(loyaltyTier, ignoreCase = true) -> R.drawable.silver_border_seat_corner_tag
            else -> -1
        },
        paxList = listPassengers,
        currentPaxKey = currentPaxKey,
        paxIndex = paxIndex,
        isBundleApplied = isBundleApplied,
        isDynamicBundleEnabled = seatMapViewModel.isDynamicBundleEnable(),
        aircraftType = aircraftType,
        seatListener = this,
        userFlow = dataManager.userFlow,
        currentSegmentKey = currentSegmentKey,
        priorityCode = priorityCode,
        totalFlightsLegIndex = totalFlightsLegIndex,
        fees = seatInfo.fees
    )

    val seatData = seatMapViewModel.seatData
    // The 7-column grid with full-width header rows is applied only when premium seats exist;
    // otherwise the main recycler keeps whatever layout manager it already has.
    val hasPremiumSeats = seatData.mainCabinSeats.any { it.isPremium == true }

    if (hasPremiumSeats) {
        seatBinding.recyclerMain.setRecyclerViewManager(7, seatData.mainCabinSeats)
    }

    // BFS first, then the standard and exit sections, then the restriction warning.
    setBfsSeats(seatData, parameter)
    setStandardSeats(seatData, parameter)
    showSeatRestrictionsWarning(seatInfo)
}


 /**
  * Colours the bottom-sheet bundle strip with the leg's bundle colour when one is present,
  * otherwise with the primary theme colour. `Color.parseColor` throws on a malformed colour
  * string.
  */
 fun SeatMapActivity.handleHatTreatment() {
    data?.get(flightLegIndex)?.bundleColor?.let { bundleColor ->
        seatBottomSheetBinding.bundleLayout.setBackgroundColor(Color.parseColor(bundleColor))
    } ?: run {
        seatBottomSheetBinding.bundleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }
}

/**
 * Chooses how many cabin sections to show from the exit count. With 0 exits there is one main
 * grid. With 1 exit there is main, exit row 1 and a second main grid. Any other value, including 2
 * or more, gives main, exit 1, main 2, exit 2 and main 3. The one-exit case fills `recyclerMain2`
 * from `mainCabinTwoSeats`, while the multi-exit case uses `mainCabinTwoSeatsForTwoExits`.
 */
private fun SeatMapActivity.setStandardSeats(seatData: SeatData, parameter: SeatsAdapterParameter) {
    when (seatData.exits) {
        0 -> {
            seatBinding.recyclerMain.adapter =
                SeatsAdapterNew(
                    parameter,
                    seatData.mainCabinSeats,
                    ::onSeatClick
                )
            // Hides every section that has no data, so grids from a previous leg with more exits
            // do not stay on screen.
            seatBinding.exitRow1.visibility = View.GONE
            seatBinding.recyclerMain2.visibility = View.GONE
            seatBinding.exitRow2.visibility = View.GONE
            seatBinding.recyclerMain3.visibility = View.GONE
            seatBinding.layoutExitHeaderFront!!.root.visibility = View.GONE
        }

        1 -> {
            seatBinding.recyclerMain.adapter =
                SeatsAdapterNew(
                    parameter,
                    seatData.mainCabinSeats,
                    ::onSeatClick
                )
            seatBinding.recyclerMain2.adapter =
                SeatsAdapterNew(
                    parameter,
                    seatData.mainCabinTwoSeats,
                    ::onSeatClick
                )
            seatBinding.recyclerExitRow1.adapter =
                SeatsAdapterNew(
                    parameter,
                    seatData.exitOneSeats,
                    ::onSeatClick
                )
            seatBinding.exitRow2.visibility = View.GONE
            seatBinding.recyclerMain3.visibility = View.GONE
            seatBinding.exitRow1.visibility = View.VISIBLE
            seatBinding.recyclerMain2.visibility = View.VISIBLE
            seatBinding.layoutExitHeaderFront!!.root.visibility = View.VISIBLE
            // The front exit header text and colour come from the seat configuration entry whose
            // property is "EXITROW".
            setExitRow1GroupHeader(seatData)
        }

        else -> {
            seatBinding.recyclerMain.adapter =
                SeatsAdapterNew(
                    parameter,
                    seatData.mainCabinSeats,
                    ::onSeatClick
                )
            seatBinding.recyclerExitRow1.adapter =
                SeatsAdapterNew(
                    parameter,
                    seatData.exitOneSeats,
                    ::onSeatClick
                )
            seatBinding.recyclerMain2.adapter =
                SeatsAdapterNew(
                    parameter,
                    seatData.mainCabinTwoSeatsForTwoExits,
                    ::onSeatClick
                )
            seatBinding.recyclerExitRow2.adapter =
                SeatsAdapterNew(
                    parameter,
                    seatData.exitTwoSeats,
                    ::onSeatClick
                )
            seatBinding.recyclerMain3.adapter =
                SeatsAdapterNew(
                    parameter,
                    seatData.mainCabinThreeSeats,
                    ::onSeatClick
                )
            seatBinding.exitRow1.visibility = View.VISIBLE
            seatBinding.recyclerMain2.visibility = View.VISIBLE
            seatBinding.exitRow2.visibility = View.VISIBLE
            seatBinding.recyclerMain3.visibility = View.VISIBLE
            seatBinding.layoutExitHeaderFront!!.root.visibility = View.VISIBLE
            setExitRow1GroupHeader(seatData)
            // Both exit headers read the same "EXITROW" configuration entry, so front and rear
            // labels look identical.
            setExitRow2GroupHeader(seatData)
        }
    }
}

/**
 * Observes the bundle-purchase result. Loading shows a progress dialog. Success either shows the
 * failure alert from the response or applies the bundle and resets seats. Connection errors and
 * other errors refresh the banner adapters so their selection state is redrawn. It must be called
 * once with the activity as lifecycle owner.
 */
fun SeatMapActivity.setupObserversOnBundleUpgrade() {
    seatMapViewModel.postBundleLiveData.observe(this) {
        when (it) {
            is ObjResult.Loading -> {
                showProgressDialog()
            }

            is ObjResult.Success -> {
                dismissProgressDialog()
                // A success response can still carry `isErrorOccurred`. In that case the BFS alert
                // is preferred, the premium alert is the fallback, and the alert's primary button
                // reloads the page.
                val isErrorOccurred = it.data.data?.isErrorOccurred
                if (isErrorOccurred == true) {
                    showBundleUpsellFailedWarningDialog(
                        this,
                        it.data.data?.uiConfig?.seatMapScreen?.bfsAlertData
                            ?: it.data.data?.uiConfig?.seatMapScreen?.premiumAlertData,
                        { refreshPage() }
                    )
                } else {
                    // The order matters. The flags are set first so the reloaded page knows an
                    // upgrade happened. The seats are cached before they are cleared, because
                    // `getExistingSeatUnitKey` later reads `cachedPassengerSeatList`. The current
                    // leg is unassigned before `refreshPage` requests a new seat map.
                    seatMapViewModel.isBundleUpgraded = true
                    seatMapViewModel.shouldDisplayUpsellToast = true
                    val bundleInfo = seatMapViewModel.getBundleInfo()
                    dataManager.setBundleApplied(true, bundleInfo?.bundleCode)
                    passengerSeatViewModel.cachePassengerSeats()
                    passengerSeatViewModel.clearAndRefreshPaxSeats()
                    unAssignAllSeats()
                    refreshPage()
                }

            }

            is ObjResult.ConnectionError -> {
                dismissProgressDialog()
                showGenericError()
                seatMapUpsellAdapter?.notifyDataSetChanged()
                seatMapUpsellAdapterOld?.notifyDataSetChanged()
            }

            is ObjResult.Error -> {
                seatMapUpsellAdapter?.notifyDataSetChanged()
                seatMapUpsellAdapterOld?.notifyDataSetChanged()
                // Unlike the connection-error branch, the progress dialog is dismissed inside
                // `handleError`.
                handleError(it.exception)
            }

            else -> {}
        }
    }
}

 /**
  * Clears the current leg's seat for every passenger. It tells the view model about each
  * previously assigned seat before nulling it and resetting the per-leg assigned flag. The
  * passenger spinner is notified once per passenger.
  */
 fun SeatMapActivity.unAssignAllSeats() {
    listPassengers.forEach {
        if (it.assignedSeatList[totalFlightsLegIndex] != null) {
            viewModel.setSeatUnassigned(it.assignedSeatList[totalFlightsLegIndex])
        }

        it.assignedSeatList[totalFlightsLegIndex] = null
        it.isSeatAssignedList[totalFlightsLegIndex] = false
        paxSeatSpinner.notifyDataSetChanged()
    }
}

/**
 * Auth and booking-timeout exceptions open the timeout dialog. Any other exception shows its
 * message in a failure snackbar, or the generic error when the message is null.
 */
fun SeatMapActivity.handleError(exception: Exception) {
    dismissProgressDialog()
    when (exception) {
        is UnauthorizedException, is BookingTimeoutException -> {
            showBookingTimeoutErrorDialog(true)
        }

        else -> {
            if (exception.message != null) {
                SpiritSnackbar.create(
                    this,
                    exception.message,
                    R.drawable.failure
                ).show()
            } else {
                showGenericError()
            }
        }
    }
}

 /**
  * Expanded look of the "upgrade options" toggle: no background, 30dp tall, up arrow.
  * `setBackgroundResource(0)` leaves `background` null, which `updateBundleUpsellHeader` reads as
  * "banner already expanded". `scroll` runs after `isViewVisible` is set.
  */
 fun SeatMapActivity.showUpgradeOptionView(scroll: () -> Unit) {
    seatBinding.tvUpgradeOptions.apply {
        setBackgroundResource(0)
        height = UtilityMethods.convertDpToPx(seatBinding.root.context, 30).toInt()
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icons_up_arrow_16dp, 0)
    }
    isViewVisible = true
    scroll()
}

 /**
  * Collapsed look: bordered white background, 44dp tall, down arrow. It clears `isViewVisible`, so
  * the next toggle tap expands the banner.
  */
 fun SeatMapActivity.showUpgradeOptionViewWithBackground() {
    seatBinding.tvUpgradeOptions.apply {
        setBackgroundResource(R.drawable.ic_gray_border_white_solid_no_curve)
        height = UtilityMethods.convertDpToPx(seatBinding.root.context, 44).toInt()
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icons_down_arrow_16dp, 0)
    }
    isViewVisible = false
}

/**
 * Pads every bundle's feature list with blank entries up to the longest list, so old-style banner
 * cards are equally tall. For example, bundles with 3 and 5 features come back with 5 each, the
 * first gaining two blank features. Lists of size 0 or 1 are returned unchanged, and a null
 * feature list counts as 0.
 */
fun getMatchingHeightBundles(bundleList: List<FlightResponseBundleInfo>): List<FlightResponseBundleInfo> {
    if (bundleList.size <= 1) {
        return bundleList
    }
    val maxBundleFeatures = bundleList.maxOf { it.bundleFeatures?.size ?: 0 }
    return bundleList.map {
        val bundleFeatures = it.bundleFeatures ?: emptyList()
        val updatedBundleFeatures = if (bundleFeatures.size < maxBundleFeatures) {
            val diff = maxBundleFeatures - bundleFeatures.size
            bundleFeatures.toMutableList().apply {
                repeat(diff) {
                    add(
                        FlightResponseBundleFeaturesInfo(
                            id = "",
                            title = "",
                            subTitle = ""
                        )
                    )
                }
            }
        } else {
            // Already at the maximum size, so the original list, possibly null, is kept as is.
            it.bundleFeatures
        }
        it.copy(bundleFeatures = updatedBundleFeatures)
    }
}

 /**
  * Shows Skip only when seat-map details are loaded. Because `&&` binds tighter than `||`, the
  * "another leg follows" test applies only to manage-travel; booking and check-in show Skip on
  * every leg. For example, in manage-travel with 2 legs, leg 0 shows Skip (0 + 1 < 2) and leg 1
  * hides it.
  */
 fun SeatMapActivity.showHideSkipButton(flightLegIndex: Int) {
    val seatMapResponse = viewModel.seatMapResponse.value
    val seatMapDetails = seatMapResponse?.seatMapDetails
    if (seatMapResponse != null && seatMapDetails != null) {
        if (flightLegIndex + 1 < seatMapDetails.size && dataManager.userFlow == USER_FLOW_TYPE_MANAGE_TRAVEL ||
            dataManager.userFlow == USER_FLOW_TYPE_BOOKING ||
            dataManager.userFlow == USER_FLOW_TYPE_CHECK_IN
        ) {
            seatBinding.activitySeatMapToolbar.tvSkip.visibility = View.VISIBLE
        } else {
            seatBinding.activitySeatMapToolbar.tvSkip.visibility = View.GONE
        }
    } else {
        seatBinding.activitySeatMapToolbar.tvSkip.visibility = View.GONE
    }
}

 /**
  * Shows a stored check-in upsell result once. A non-empty success text wins and appears in a
  * success snackbar; otherwise a stored failure alert opens the warning dialog. Both stored values
  * are cleared afterwards in either case, so the result never repeats on the next entry.
  */
 fun SeatMapActivity.handleCIBundleUpsellMessage() {
    val upsellMessage = seatMapViewModel.spiritPrefHelper.getCiBundleUpsellSuccessToast()
    val upsellAlertData = seatMapViewModel.spiritPrefHelper.getCiBundleUpsellFailedAlert()
    when {
        !upsellMessage.isNullOrEmpty() -> {
            SpiritSnackbar.create(
                this,
                getString(R.string.bundle_upgrade_success, upsellMessage),
                R.drawable.success
            ).show()
        }
        upsellAlertData != null -> {
            showBundleUpsellFailedWarningDialog(this, upsellAlertData)
        }
    }
    seatMapViewModel.spiritPrefHelper.setCiBundleUpsellSuccessToast(null)
    seatMapViewModel.spiritPrefHelper.setCiBundleUpsellFailedAlert(null)
}

 /**
  * Builds the top upsell banner. Every bundle is stored for the seat bottom sheet, but only
  * bundles without an `upsellFailedReasonId` are shown. If the flag is off or no bundle qualifies,
  * both the toggle and the banner are hidden. The adapter and analytics are only built while the
  * banner is expanded (`isViewVisible`).
  */
 fun SeatMapActivity.handleSeatMapUpSell(
    topTileMessageList: List<TopTileUpsellDetailedMessage>?,
    equipmentSeatConfigType: String,
    list: List<FlightResponseBundleInfo>,
    shouldShowSeatMapUpsell: Boolean
) {
    seatMapViewModel.bundleListForBottomSheet = list
    val bundlesWithDeltaPriceToShow = list.filter { it.upsellFailedReasonId == null }

    if (shouldShowSeatMapUpsell && bundlesWithDeltaPriceToShow.isNotEmpty()) {
        seatBinding.tvUpgradeOptions.visibility = View.VISIBLE
        if (isViewVisible) {
            seatBinding.seatMapUpsell!!.rootBundleUpsell.visibility = View.VISIBLE
            val context = seatBinding.seatMapUpsell!!.root.context

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            seatBinding.seatMapUpsell!!.rvBundleUpsell.layoutManager = layoutManager
            // The feature flag picks the newer adapter, which takes top-tile messages, equipment
            // config and whether the booking is monetary, or the old adapter, which takes
            // height-matched bundles. Both send radio taps to `upgradeBundle` and additions to
            // `addBundle`.
            val isPostBookingUIEnabled = seatMapViewModel.featureFlags.shouldShowLatestSeatsUpsellTopTile
            if (isPostBookingUIEnabled) {
                val isBookingTypeMonetary = bundleUpsellBottomSheetViewModel.isBookingTypeMonetary()
                seatMapUpsellAdapter = SeatMapUpsellAdapter(topTileMessageList = topTileMessageList, equipmentSeatConfigType = equipmentSeatConfigType, isBookingMonetary = isBookingTypeMonetary, bundleData = bundlesWithDeltaPriceToShow,
                    upgradeBundleOnRadioButtonClick = { seatMapViewModel.upgradeBundle() },  addBundle = {
                    seatMapViewModel.addBundle(it)
                })
                seatBinding.seatMapUpsell!!.rvBundleUpsell.adapter = seatMapUpsellAdapter
            }else {
                seatMapUpsellAdapterOld = SeatMapUpsellAdapterOld(getMatchingHeightBundles(bundlesWithDeltaPriceToShow), { seatMapViewModel.upgradeBundle() },  addBundle = {
                    seatMapViewModel.addBundle(it)
                })
                seatBinding.seatMapUpsell!!.rvBundleUpsell.adapter = seatMapUpsellAdapterOld
            }

            // View analytics fire once per `DataManager` flag, not once per call. They cover every
            // bundle in the bottom-sheet list, including those filtered out of the banner.
            if (seatBinding.seatMapUpsell!!.rvBundleUpsell.visibility == View.VISIBLE && !dataManager.isAnalyticsEventSent) {
                seatMapViewModel.bundleListForBottomSheet.forEach { upsellObj ->
                    seatMapViewModel.sendTopTileUpsellViewSelectComponentAnalyticsEvent(
                        flightResponseBundleInfo = upsellObj,
                        eventType = EventType.VIEW_COMPONENT,
                        bundleAnalyticsInfo = seatMapViewModel.getBundleAnalyticsData(upsellObj.bundleCode)
                    )
                }
                dataManager.isAnalyticsEventSent = true
            }
        }
        // The toggle listener and the scroll listener are reattached on every call, so each
        // replaces the one set before.
        seatBinding.tvUpgradeOptions.setOnClickListener {
            handleUpsellViewOnClick(bundlesWithDeltaPriceToShow)
        }
        updateBundleUpsellHeader(bundlesWithDeltaPriceToShow)
    } else {
        seatBinding.tvUpgradeOptions.visibility = View.GONE
        seatBinding.seatMapUpsell!!.rootBundleUpsell.visibility = View.GONE
    }
}

 /**
  * In manage-travel and check-in, seat-level upsell is skipped for every leg/passenger pair except
  * the first leg with the first passenger. Other flows leave the flag untouched.
  */
 fun SeatMapActivity.setBundleUpsellFlagForMTnCI() {
    if (dataManager.userFlow == USER_FLOW_TYPE_MANAGE_TRAVEL || dataManager.userFlow == USER_FLOW_TYPE_CHECK_IN) {
        isSeatLevelUpsellSkipped = !(flightLegIndex == 0 && getPaxIndex() == 0)
    }
}

 /**
  * True in the booking flow, or in any flow when the post-booking upsell feature flag is on.
  */
 fun SeatMapActivity.isPostBookingEnabledOrBookingFlow(): Boolean {
    val isBookingFlow = dataManager.userFlow == USER_FLOW_TYPE_BOOKING
    return isBookingFlow || seatMapViewModel.featureFlags.enablePostBookingUpsell
}

/**
 * Toggles the banner. When expanded, it slides up by its own height over 300ms and becomes GONE
 * only when the animation ends; with the newer UI, expanded benefit rows are also reset. When
 * collapsed, it is made visible one height above its place and slides down. The listener is
 * cleared so an earlier end callback cannot hide it, and the page scrolls to the top once the
 * layout pass runs.
 */
private fun SeatMapActivity.handleUpsellViewOnClick(bundlesWithDeltaPrice: List<FlightResponseBundleInfo>) {
    seatBinding.seatMapUpsell!!.rootBundleUpsell.let {
        if (isViewVisible) {
            it.animate()
                .translationY(-it.height.toFloat())
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        it.visibility = View.GONE
                    }
                })
            showUpgradeOptionViewWithBackground()
            if (seatMapViewModel.featureFlags.shouldShowLatestSeatsUpsellTopTile) {
                handleBundleBenefitsOnUpSellHeaderCollapse(bundlesWithDeltaPrice)
            }
        } else {
            it.visibility = View.VISIBLE
            it.translationY = -it.height.toFloat()
            it.animate()
                .translationY(0f)
                .setDuration(300)
                .setListener(null)
            showUpgradeOptionView {
                seatBinding.nestedScrollLayout.apply {
                    // To bring the view to the top of the screen.
                    post { seatBinding.nestedScrollLayout.smoothScrollTo(0, 0) }
                }
            }
        }
    }
}

/**
 * Marks every shown bundle's benefits as collapsed and redraws the newer adapter. The old adapter
 * is not refreshed here.
 */
private fun handleBundleBenefitsOnUpSellHeaderCollapse(bundlesWithDeltaPrice: List<FlightResponseBundleInfo>) {
    //Reset collapse status of bundle benefit property when bundle header collapsed
    bundlesWithDeltaPrice.forEach {it.isBundleBenefitsExpanded = false}
    seatMapUpsellAdapter?.notifyDataSetChanged()

}

/**
 * With no BFS seats, both BFS headers and the first-class grid are hidden. Otherwise they are
 * shown, themed from configuration and filled using the shared parameters.
 */
private fun SeatMapActivity.setBfsSeats(seatData: SeatData, parameter: SeatsAdapterParameter) {
    if (seatData.bfsSeats.isEmpty()) {
        seatBinding.layoutBfsHeader!!.root.visibility = View.GONE
        seatBinding.llBfsHeader.visibility = View.GONE
        seatBinding.firstClass.visibility = View.GONE
    } else {
        seatBinding.layoutBfsHeader!!.root.visibility = View.VISIBLE
        seatBinding.llBfsHeader.visibility = View.VISIBLE
        seatBinding.firstClass.visibility = View.VISIBLE
        setBfsHeaderColor(seatData)
        seatBinding.firstClass.adapter =
            SeatsAdapterNew(
                parameter,
                seatData.bfsSeats,
                ::onSeatClick
            )
    }
}

/**
 * Uses the first configuration entry whose property is "BFS". The title colour is parsed from
 * `seatAssignmentColor`; a malformed or null value there makes `Color.parseColor` throw. Each of
 * colour, title and subtitle is applied only when present.
 */
private fun SeatMapActivity.setBfsHeaderColor(seatData: SeatData) {
    seatData.getSeatConfiguration()?.firstOrNull { it.property == "BFS" }?.let {
        it.seatColor?.let { color ->
            seatBinding.layoutBfsHeader!!.textBfs.setBackgroundColor(
                R.drawable.seat_exit_bundle_row_bg,
                color
            )
        }
        it.seatGroupTitle?.let { title ->
            seatBinding.layoutBfsHeader!!.textBfs.text = title
            seatBinding.layoutBfsHeader!!.textBfs.setTextColor(Color.parseColor(it.seatAssignmentColor))
        }
        it.seatGroupSubTitle?.let { subTitle ->
            seatBinding.layoutBfsHeader!!.textBfsDesc.text = subTitle
        }
    }
}

 /**
  * Null-safe on the receiver: a null `SeatData` or any missing level yields null.
  */
 fun SeatData?.getSeatConfiguration(): List<SeatColorAndBenefitsMapData>? {
    return this?.uiConfig?.seatMapScreen?.seatConfiguration?.seatColorAndBenefitsMapData
}

/**
 * Returns a background drawable for special cases, or null to leave the default. Checks run in
 * order: bundle applied; BFS; silver passenger within the check-in window; zero price with a tier
 * tag. For a silver passenger inside the window: group 3 within three hours gives the silver tag,
 * group 3 outside three hours gives the plain main background, and group 6 gives the silver tag.
 */
fun UnitsItem.getBackground(parameter: SeatsAdapterParameter): Int? {
    // Null when no passenger has the current key; then the silver and price checks cannot match.
    val passengers = parameter.paxList.firstOrNull { it.passengerKey.equals(parameter.currentPaxKey) }
    val isBundleApplied = parameter.isBundleApplied
    val isDynamicBundleEnabled = parameter.isDynamicBundleEnabled
    val currentPaxKey = parameter.currentPaxKey

    // With a bundle applied, seats that are neither BFS nor Exit Row get the gray tag unless the passenger has Gold benefits
    if (this.isBundleApplied(isBundleApplied, isDynamicBundleEnabled, currentPaxKey.orEmpty())) {
        // Under an applied bundle, only BFS and exit-row seats keep their own styling. For
        // passengers without gold benefits every other seat gets the gray tag. Gold passengers
        // fall through to the checks below.
        if (!isBFS!! && !isExitRow!! && !SpiritBusinessHelper.checkIfPassengerHasGoldBenefits(passengers)) {
            return R.drawable.gray_border_seat_corner_tag
        }
    }
    if (isBFS == true) {
        return R.drawable.seat_exit_bundle_row_bg
    }
    // Check for Silver Passengers
    if (passengers?.loyalty?.tierType?.lowercase(Locale.getDefault()) == "silver") {
        // Check if the passenger is within the check-in window
        if (parameter.fees?.get(parameter.currentPaxKey)?.withinCheckInWindow == true) {
            // Seats in groups up to 4 get the silver tag only within three hours
            if (group!! <= 4) {
                return if (parameter.fees?.get(parameter.currentPaxKey)?.isWithinThreeHours == true && group!!  <=  4) {
                    R.drawable.silver_border_seat_corner_tag
                } else {
                    R.drawable.seat_main_bg
                }
            }
            return R.drawable.silver_border_seat_corner_tag
        }
    }

    // Zero-price seats get the loyalty tier tag
    val price = passengersUnits?.firstOrNull { unit -> unit.passengerKey == passengers?.passengerKey}?.price
    // Only the current passenger's price counts. A seat with no matching price entry yields a null
    // price, whose handling is up to `isLessThan`.
    return if (price.isLessThan(1) && parameter.ROW_ZERO_PRICE_DRAWABLE_ID != -1) {
        parameter.ROW_ZERO_PRICE_DRAWABLE_ID
    } else null
}

/**
 * Passes a seat tap to the listener in three cases. The seat may be not available to the current
 * passenger but already assigned locally; it may be available; or it may offer an upsell for this
 * passenger. Any other seat ignores the tap.
 */
internal fun onSeatClick(
    parameter: SeatsAdapterParameter,
    unitsItem: UnitsItem,
    seat: Button
) {

    if (!unitsItem.isSeatAvailableForPax(parameter.currentPaxKey) && unitsItem.hasBeenLocallyAssigned == true) {
        parameter.seatListener?.seatClicked(unitsItem, seat)
    }else if (unitsItem.isSeatAvailableForPax(parameter.currentPaxKey)) {
        parameter.seatListener?.seatClicked(unitsItem, seat)
    }
    else if (unitsItem.isUpSellAvailableForPax(parameter.currentPaxKey)) {
        parameter.seatListener?.seatClicked(unitsItem, seat)

    }

}

/**
 * Only the first segment's `enableDynamicBundle` is read; false when the map is not loaded or the
 * flag is null.
 */
fun SeatMapViewModel.isDynamicBundleEnable(): Boolean {
    val seatMapResponse = seatMapResponse.value
    if (seatMapResponse !is ObjResult.Success) return false
    val seatMapDetails = seatMapResponse.data.seatMapDetails
    return seatMapDetails?.firstOrNull()?.enableDynamicBundle == true
}

 /**
  * Shows the first seat-selection message of the current segment, if any. The primary button
  * records the CTA and opens the bundles screen; the secondary button only records its CTA. It
  * does nothing when the map is not loaded or the segment has no message.
  */
 fun SeatMapActivity.showBfsAlertDialog() {
    val seatMapResponse = seatMapViewModel.seatMapResponse.value
    if (seatMapResponse !is ObjResult.Success) return
    val dto = seatMapResponse.data.seatMapDetails?.firstOrNull { it.segmentKey == currentSegmentKey }
        ?.seatSelectionMessage?.firstOrNull()
    dto?.let {
        val modal = GenericErrorDialogModal(
            dto.title.toString(),
            dto.body?.text,
            dto.primaryButtonText.toString(),
            dto.secondaryButtonText.orEmpty(),
            closeContinueDeleteClickListener = {
                seatMapViewModel.trackSeatCta(dto.primaryButtonText.orEmpty())
                navigateToBundlesActivity()
            },
            additionalOrCancelButtonClickListener = {
                seatMapViewModel.trackSeatCta(dto.secondaryButtonText.orEmpty())
            },
            analyticsScreenCallDescription = dto.analytics.toString()
        )
        modal.show(supportFragmentManager, "BFSErrorDialogModal")
    }
}

/**
 * Returns to the bundle grid with the "noSeats" extra. CLEAR_TOP with SINGLE_TOP reuses an
 * existing grid instance in the back stack and drops the activities above it, instead of stacking
 * a new one.
 */
private fun SeatMapActivity.navigateToBundlesActivity() {
    val bundlesIntent = Intent(this, FlightAvailabilityGridActivity::class.java)
    bundlesIntent.putExtra("noSeats", true)
    bundlesIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivity(bundlesIntent)
}

 /**
  * Returns true, after showing the force-selection message, when the current passenger has no seat
  * on the current segment. Only an explicit false flag skips the check. A missing segment or null
  * flag still proceeds, but nothing blocks unless the response holds the force-selection message.
  */
 fun SeatMapActivity.enableForceSeatSelection(): Boolean {
    val seatMapResponse = seatMapViewModel.seatMapResponse.value
    if (seatMapResponse !is ObjResult.Success) {
        return false
    }
    val seatMap = seatMapResponse.data
    val isForceSelection = seatMap.isForceSelectionEnabled(currentSegmentKey)
    // Early return if force selection is explicitly disabled
    if (isForceSelection == false) {
        return false
    }
    val message = seatMap.getMessage()
    // Check if force selection message is present and user has not assigned a seat
    if (message != null && !passengerSeatViewModel.isSeatAssignedToCurrentPax(
            currentPaxKey,
            currentSegmentKey
        )
    ) {
        SpiritSnackbar.create(
            this,
            message.value,
            R.drawable.failure
        )
            .show()
        return true
    }
    return false
}

 /**
  * Same gate as `enableForceSeatSelection`, but blocking when any passenger lacks a seat on the
  * current leg index instead of only the current passenger.
  */
 fun SeatMapActivity.enableForceSeatSelectionAllPax(): Boolean {
    val seatMapResponse = seatMapViewModel.seatMapResponse.value
    if (seatMapResponse !is ObjResult.Success) return false

    val seatMap = seatMapResponse.data
    val isForceSelection = seatMap.isForceSelectionEnabled(currentSegmentKey)
    // Early return if force selection is explicitly disabled
    if (isForceSelection == false) {
        return false
    }
    val message = seatMap.getMessage()
    if (message != null) {
        if (!checkSeatAssignedToAllPax()) {
            SpiritSnackbar.create(this, message.value, R.drawable.failure).show()
            return true
        }
    }

    return false
}

/**
 * Same gate again, but the test is `isSeatsAssignedForAllPaxAllSegments` over every segment in the
 * response.
 */
fun SeatMapActivity.enableForceSeatSelectionAllPaxAllSegments(): Boolean {
    val seatMapResponse = seatMapViewModel.seatMapResponse.value
    if (seatMapResponse !is ObjResult.Success) return false

    val seatMap = seatMapResponse.data
    val isForceSelection = seatMap.isForceSelectionEnabled(currentSegmentKey)
    // Early return if force selection is explicitly disabled
    if (isForceSelection == false) {
        return false
    }
    val message = seatMap.getMessage()
    if (message != null) {
        if (!isSeatsAssignedForAllPaxAllSegments(seatMap.seatMapDetails)) {
            SpiritSnackbar.create(this, message.value, R.drawable.failure).show()
            return true
        }
    }

    return false
}
/**
 * False for missing or empty data, or when the first segment has no passengers. Otherwise it sums
 * the passenger entries of all segments and compares the total with `latestPassengerList`. For
 * example, 2 segments with 2 passengers each give 4, which must equal a list of 4.
 */
fun SeatMapActivity.isSeatsAssignedForAllPaxAllSegments(data: List<SeatInfo>?): Boolean {
    if (data.isNullOrEmpty()) return false
    val segment = data[0]
    val passengers = segment.passengers
    // Ensure the first segment's passengers list is not empty
    if (passengers.isNullOrEmpty()) return false
    var totalPassengers = 0
    data.forEach {
        totalPassengers += it.passengers?.size ?: 0
    }
    return totalPassengers == passengerSeatViewModel.latestPassengerList.size
}

 /**
  * Strict version of the flag: true only when the current segment is found and its flag is exactly
  * true.
  */
 fun SeatMapActivity.isForceSelectionEnabled(): Boolean {
    val seatMapResponse = seatMapViewModel.seatMapResponse.value
    if (seatMapResponse is ObjResult.Success) {
        val seatMap = seatMapResponse.data
        return seatMap.isForceSelectionEnabled(currentSegmentKey)==true
    }
    return false
}

/**
 * First message whose code equals `ENABLE_FORCE_SEAT_SELECTION`, or null.
 */
private fun SeatMapResponse.getMessage(): Messages? {
    return this.messages?.find { it.code == ENABLE_FORCE_SEAT_SELECTION }
}
/**
 * Null when there are no details, no segment with this key, or no flag. Callers tell this null
 * apart from an explicit false.
 */
private fun SeatMapResponse.isForceSelectionEnabled(currentSegmentKey:String): Boolean? {
        return this.seatMapDetails
            ?.find { it.segmentKey == currentSegmentKey}
            ?.enableForceSeatSelection
}

/**
 * Reads every passenger's assigned flag at `totalFlightsLegIndex`; true for an empty passenger
 * list.
 */
private fun SeatMapActivity.checkSeatAssignedToAllPax(): Boolean {
    return listPassengers.all {
        it.isSeatAssignedList[totalFlightsLegIndex]
    }
}

/**
 * Installs a grid layout. For 7 columns, the grid keeps a fixed size and nested scrolling is off
 * so the outer scroll view scrolls. If any item is a header type, that item takes the full span
 * count. For example, in a 7-column grid a premium header takes 7 spans and each seat takes 1.
 */
fun RecyclerView.setRecyclerViewManager(columns: Int, unitsItems: List<UnitsItem> = emptyList()) {
    if (columns == 7) {
        // This ensures that the RecyclerView does not modify its size based on the adapter content.
        setHasFixedSize(true)
        // Prevents nested scrolling, allowing the activity to handle scrolling instead of the RecyclerView.
        setNestedScrollingEnabled(false)
    }
    val layoutManager = GridLayoutManager(context, columns)
    if (unitsItems.any{headers.contains(it.seatTypeForUi)}) {
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions index the list passed here, so the adapter must show these same items
                // in this order.
                return if (headers.contains(unitsItems[position].seatTypeForUi)) layoutManager.spanCount else 1
            }
        }
    }
    this.layoutManager = layoutManager

}

/**
 * Upsell availability and bundle code of the first segment. The outer null means the map is not
 * loaded; inner nulls mean the segment or its fields are missing.
 */
fun SeatMapViewModel.getBundleUpsellData(): Pair<List<BundleUpsellAvailabilityInfo>?, String?>? {
    val seatMapResponse = seatMapResponse.value
    if (seatMapResponse !is ObjResult.Success) return null
    val seatMapDetails = seatMapResponse.data.seatMapDetails
    val segment = seatMapDetails?.firstOrNull()

    return segment?.bundleUpsellAvailabilityInfo to segment?.bundleCode
}

/**
 * The analytics entry matching `bundleCode` in the first segment, paired with the segment's bundle
 * code or, failing that, its bundle name. Both parts are null when the map is not loaded.
 */
fun SeatMapViewModel.getBundleAnalyticsData(bundleCode: String?): Pair<BundleAnalyticsInfo?, String?> {
    val seatMapResponse = seatMapResponse.value as? ObjResult.Success
    val seatMapDetails = seatMapResponse?.data?.seatMapDetails?.firstOrNull()
    val bundleAnalyticsInfo =
        seatMapDetails?.bundleUpsellAvailabilityInfo?.firstOrNull { it.bundleCode == bundleCode }?.bundleAnalytics
    val bundleName = seatMapDetails?.bundleCode ?: seatMapDetails?.bundleName
    return bundleAnalyticsInfo to bundleName
}


 /**
  * Restyles the selected seat as an exit-row seat with white text. A paid seat (price above 0)
  * gets the plain exit background, and the `return` leaves the whole function there. Otherwise a
  * gold or silver tier (any case) picks the matching corner-tag drawable, and any other tier the
  * plain exit background. Nothing happens when no seat is selected.
  */
 fun SeatMapActivity.setExitRowBackground(
    loyaltyTier: String,
    currentPax: PassengersUnits?
) {

    selectedSeat?.let { view ->
            val drawableId = when {
                currentPax != null && currentPax.price.isGreaterThan(0) -> {
                    view.setBackgroundResource(R.drawable.exit_row_bg)
                    view.setTextColor(Color.WHITE)
                    return
                }
                loyaltyTier.lowercase() == "gold".lowercase() -> R.drawable.seat_with_gold_corner_tag
                loyaltyTier.lowercase() == "silver".lowercase() -> R.drawable.seat_with_silver_corner_tag
                else -> R.drawable.exit_row_bg
            }
            view.setBackgroundResource(drawableId)
            view.setTextColor(Color.WHITE)

    }

}
/**
 * Opens a bottom sheet titled with the seat designator and seat title name, showing `message`,
 * with the header coloured from the seat. The dim amount is set on the dialog window before it is
 * shown.
 */
fun SeatMapActivity.upsellOptionDialog(unitsItem: UnitsItem, message: String) {
    val seatName = String.format(
        resources.getString(R.string.seat_upsell_title),
        unitsItem.designator,
        unitsItem.getSeatTitle()?.name.orEmpty()
    )
    val binding = UpgradeOptionDialogBinding.inflate(layoutInflater).apply {
        title.text = seatName
        body.text = message
        upgradeHeader.setBottomSheetHeaderBackground(unitsItem)
    }
    val dialog = BottomSheetDialog(
        this,
        R.style.SheetDialog
    ).apply {
        setContentView(binding.root)
        window?.setDimAmount(0.6f)
        show()
    }
}

/**
 * Uses the second value of the first seat-colour pair; nothing is painted when the list is missing
 * or empty, and a malformed colour throws.
 */
private fun RelativeLayout.setBottomSheetHeaderBackground(unitsItem: UnitsItem) {
    unitsItem.seatColor?.firstOrNull()?.second?.let {
        setBackgroundColor(Color.parseColor(it))
    }

}

/**
 * On every scroll, the toggle switches to its expanded look while the banner is on screen. Once
 * the banner leaves view, it switches back to the collapsed look, only if the toggle background is
 * still null (expanded), so the collapse work runs once per exit rather than on every scroll
 * event.
 */
fun SeatMapActivity.updateBundleUpsellHeader(bundlesWithDeltaPriceToShow: List<FlightResponseBundleInfo>) {
    seatBinding.nestedScrollLayout.setOnScrollChangeListener { _, _, _, _, _ ->
        if (seatBinding.nestedScrollLayout.isViewVisibleInScrollView(
                seatBinding.seatMapUpsell!!.rootBundleUpsell
            )
        )
            showUpgradeOptionView {}
        else if (seatBinding.tvUpgradeOptions.background == null) {
            showUpgradeOptionViewWithBackground()
            if (seatMapViewModel.featureFlags.shouldShowLatestSeatsUpsellTopTile) {
                //Set any expanded bundle benefit header in upsell banner to collapsed state when user scrolls the view
                handleBundleBenefitsOnUpSellHeaderCollapse(bundlesWithDeltaPriceToShow)
            }
        }
    }
}

/**
 * Empty string when there is no intent, no extras, or no string for the key.
 */
fun SeatMapActivity.getStringIntentExtra(extraKey: String) =
    intent?.extras?.getString(extraKey) ?: ""

/**
 * True when every passenger's tier contains "G" in any case; "Gold" matches and "Silver" does not.
 * A null tier counts as not gold, and an empty list yields true because 0 equals 0.
 */
fun List<Passengers>.checkIfAllPaxHasGoldBenefits() =
    filter { it.loyalty?.tierType?.contains("G", ignoreCase = true) == true }.size == size


/**
 * Shows the alert as a generic modal whose primary button runs `refreshPage` when one is given. It
 * has no secondary-button action, and nothing is shown for a null alert.
 */
fun showBundleUpsellFailedWarningDialog(
    activity: AppCompatActivity,
    alertData: AlertData?,
    refreshPage: (() -> Unit)? = null
) {
    alertData?.let {
        val modal = GenericErrorDialogModal(
            it.title.toString(),
            it.body?.text,
            it.primaryButtonText.toString(),
            it.secondaryButtonText.orEmpty(),
            closeContinueDeleteClickListener = {
                refreshPage?.invoke()
            },
            additionalOrCancelButtonClickListener = null,
            analyticsScreenCallDescription = it.analytics.toString()
        )
        modal.show(activity.supportFragmentManager, "SeatMapActivity")
    }
}


/**
 * A BFS seat maps to the first BFS bundle, else a premium seat maps to the first premium bundle.
 * BFS is checked first, so a seat flagged as both gets the BFS bundle. Other seats get null.
 */
fun SeatMapActivity.getNextBundleForSeatMapUpsell(unitsItem: UnitsItem): FlightResponseBundleInfo? {
    return if (unitsItem.isBFS == true) {
        seatMapViewModel.bundleListForBottomSheet.firstOrNull { it.isBFS }
    } else if (unitsItem.isPremium == true) {
        seatMapViewModel.bundleListForBottomSheet.firstOrNull { it.isPremium }
    } else null
}

/**
 * Same title format as the seat upsell dialogs: designator plus seat title name.
 */
fun SeatMapActivity.getSeatName(unitsItem: UnitsItem): String {
    return String.format(
        resources.getString(R.string.seat_upsell_title),
        unitsItem.designator,
        unitsItem.getSeatTitle()?.name.orEmpty()
    )
}

/**
 * Reloads the seat map only for a non-null, non-empty journey key; otherwise nothing happens.
 */
fun SeatMapActivity.refreshPage() = journeyKey?.let {
        if (it.isNotEmpty()) {
            getSeatMapResponse()
        }
    }

/**
 * Looks only at the first segment. It finds the availability entry whose bundle code equals the
 * next bundle's code and returns its failure reason id. A null `nextBundle` matches entries with a
 * null code.
 */
fun SeatMapActivity.getUpsellFailedReasonId(
    seatMap: SeatMapResponse,
    nextBundle: FlightResponseBundleInfo?,
): String? {
    val seatMapDetails = seatMap.seatMapDetails?.get(0) ?: return null
    val upsellFailedAvailIds = seatMapDetails.bundleUpsellAvailabilityInfo ?: return null
    val upsellFailedReasonId =
        upsellFailedAvailIds.firstOrNull { it.bundleCode == nextBundle?.bundleCode }
    return upsellFailedReasonId?.upsellFailedReasonId
}

/**
 * Body of the first-segment failure message whose id equals `reasonId`, or null if the segment,
 * config or message is missing.
 */
fun SeatMapActivity.getUpsellFailedMessage(
    seatMap: SeatMapResponse,
    reasonId: String,
): String? =
    seatMap.seatMapDetails?.get(0)?.let {
        it.uiConfig?.seatMapScreen?.let { config ->
            config.upsellFailedMessages?.upsellFailedMessagesList?.firstOrNull { message ->
                message.id == reasonId
            }
        }
    }?.body

/**
 * Opens the seat-level bundle sheet. The view model is loaded with the upsell data first, and a
 * view event listing both button labels is sent. Accept sends a select event, flags that the seat
 * should be assigned after the upgrade, and adds the chosen bundle. It then stores `seat` as
 * `selectedSeat` for later restyling and starts `upgradeBundle(false)`. Failures in that block are
 * logged and otherwise dropped. Decline sends its select event and clears the assign-after-upgrade
 * flag.
 */
fun SeatMapActivity.upsellOptionDialogFromSeat(unitsItem: UnitsItem, upsellInfo: DataForUpsellBottomSheet, seat: Button, nextBundle: FlightResponseBundleInfo?) {
    val seatName = String.format(
        resources.getString(R.string.seat_upsell_title),
        unitsItem.designator,
        unitsItem.getSeatTitle()?.name.orEmpty()
    )
    bundleUpsellBottomSheetViewModel.setAvailableForUpsellBottomSheetSeatMap(upsellInfo, seatName, unitsItem, nextBundle)
    val bottomSheetBundleUpsellOnSeat = BottomSheetBundleUpsellOnSeat()
    val bundleAnalyticsData = seatMapViewModel.getBundleAnalyticsData(nextBundle?.bundleCode)
    bottomSheetBundleUpsellOnSeat.show(supportFragmentManager, "BundleUpsellBottomSheet")
    sendViewSelectComponentAnalyticsEvent(
        nextBundle, bundleAnalyticsData, false, arrayOf(getString(R.string.accept_label), getString(R.string.decline))
    )
    bottomSheetBundleUpsellOnSeat.onBundleUpgradeClick {
        sendViewSelectComponentAnalyticsEvent(
            nextBundle, bundleAnalyticsData, true, arrayOf(getString(R.string.accept_label))
        )
        runCatching {
            bundleUpsellBottomSheetViewModel.setAssignSeatAfterBundleUpsell(true)
            bundleUpsellBottomSheetViewModel.getBundleDataInSeatSelection()?.let { data ->
                seatMapViewModel.addBundle(data)
            }
            selectedSeat = seat
            seatMapViewModel.upgradeBundle(false)
        }.onFailure {
            logger.d("ErrorInSeatMapExtension", "An error occurred: ${it.message}", it)
        }
    }
    bottomSheetBundleUpsellOnSeat.onCancelClick {
        sendViewSelectComponentAnalyticsEvent(
            nextBundle, bundleAnalyticsData, true, arrayOf(getString(R.string.decline))
        )
        bundleUpsellBottomSheetViewModel.setAssignSeatAfterBundleUpsell(false)
    }
}

/**
 * Sends a select event when `isSelectComponent` is true, else a view event; nothing is sent, and
 * null is returned, when `nextBundle` is null.
 */
fun SeatMapActivity.sendViewSelectComponentAnalyticsEvent(nextBundle: FlightResponseBundleInfo?, bundleAnalyticsInfo: Pair<BundleAnalyticsInfo?, String?>, isSelectComponent: Boolean, buttonTexts: Array<String>) = nextBundle?.let {
    seatMapViewModel.sendBottomUpsellViewSelectComponentAnalyticsEvent(
        it,
        if (isSelectComponent) EventType.SELECT_COMPONENT else EventType.VIEW_COMPONENT,
        nextBundle.bundleCode.toString(),
        buttonTexts,
        bundleAnalyticsInfo
    )
}

 /**
  * Recolours the current background only when it is a `GradientDrawable`; `drawableId` just has to
  * be non-null and is not applied. A malformed colour string is swallowed by `runCatching`,
  * leaving the old colour.
  */
 fun TextView.setBackgroundColor(drawableId: Int?, color: String) {
    runCatching {
        drawableId?.let {
            if (background is GradientDrawable) {
                (background as GradientDrawable).setColor(Color.parseColor(color))
            }
        }
    }
}

 /**
  * Restores the selected seat button to the unit's stored background and text colour, each only
  * when present. It returns `selectedSeat` itself, null when nothing is selected.
  */
 fun SeatMapActivity.resetSelectedSeatUi(seatUnit: UnitsItem): Button? {
    return selectedSeat.apply {
        this?.let { view ->
            seatUnit.let {
                seatUnit.seatBackground?.let { view.background = it }
                seatUnit.seatTextColor?.let { view.setTextColor(it) }

            }
        }
    }
}

/**
 * Segment keys of every entry sharing `item`'s journey key, in list order, including `item`'s own
 * key when it is in the list.
 */
fun List<SeatInfo>.getSegmentKeyFromCurrentJourney(item: SeatInfo) =
    filter { it.journeyKey.equals(item.journeyKey) }.map { it.segmentKey }

fun SeatMapResponse.getTopTileUpsellMessageList() = seatData.uiConfig?.seatMapScreen?.topTileUpsellMessageList

/**
 * Unit key cached for the current segment and passenger, or an empty string when none was cached.
 */
fun SeatMapActivity.getExistingSeatUnitKey(): String {
    val seat = passengerSeatViewModel.cachedPassengerSeatList.find {
        it.segmentKey == currentSegmentKey && it.passengerKey == currentPaxKey
    }
    return seat?.unitKey ?: ""
}

 /**
  * Tints the label's current gradient background with the configured seat colour; the drawable id
  * only passes the non-null guard in `setBackgroundColor`.
  */
 fun TextView.seatHeaderLabelColor(seatConfiguration: SeatColorAndBenefitsMapData) {
    setBackgroundColor(
        R.drawable.bg_seat_header,
        seatConfiguration.seatColor
    )
}
 /**
  * Fixed drawable per background type. Several types share a drawable: all three silver-tag types,
  * premium available and premium upsell, BFS and BFS upsell.
  */
 fun BackgroundType.getBackground(): Int {
  return   when (this) {
        BackgroundType.PREMIUM_AVAILABLE -> R.drawable.bg_premium_seat
        BackgroundType.PREFERRED -> R.drawable.seat_preferred_bg
        BackgroundType.STANDARD -> R.drawable.seat_main_bg
        BackgroundType.DISABLED -> R.drawable.seat_gray_row_bg
        BackgroundType.EXIT_ROW -> R.drawable.exit_row_bg
        BackgroundType.WITH_GOLD_TAG -> R.drawable.seat_with_gold_corner_tag
        BackgroundType.EXIT_ROW_WITH_SILVER_TAG, BackgroundType.PREFERRED_WITH_SILVER_TAG, BackgroundType.STANDARD_ROW_WITH_SILVER_TAG ->
            R.drawable.seat_with_silver_corner_tag
        BackgroundType.PREMIUM_BLOCKED -> R.drawable.bg_premium_blocked_seat
        BackgroundType.PREMIUM_UPSELL -> R.drawable.bg_premium_seat
        BackgroundType.BFS_UPSELL, BackgroundType.BFS -> R.drawable.seat_exit_bundle_row_bg
        BackgroundType.GO_SAVVY -> R.drawable.gray_border_seat_corner_tag
    }
}

/**
 * Front exit header from the first "EXITROW" configuration entry. The title and subtitle are set
 * only when present, but the label colour is always applied.
 */
private fun SeatMapActivity.setExitRow1GroupHeader(seatData: SeatData) {
    seatData.getSeatConfiguration()?.firstOrNull { it.property == "EXITROW" }?.let {
        it.seatGroupTitle?.let { title ->
            seatBinding.layoutExitHeaderFront!!.textBfsLabel.text = title
        }
        seatBinding.layoutExitHeaderFront!!.textBfsLabel.seatHeaderLabelColor(it)
        it.seatGroupSubTitle?.let { subTitle ->
            seatBinding.layoutExitHeaderFront!!.textBfsDesc.text = subTitle
        }
    }
}

/**
 * Same as the front header, written to the rear exit header layout.
 */
private fun SeatMapActivity.setExitRow2GroupHeader(seatData: SeatData) {
    seatData.getSeatConfiguration()?.firstOrNull { it.property == "EXITROW" }?.let {
        it.seatGroupTitle?.let { title ->
            seatBinding.layoutExitHeaderRear!!.textBfsLabel.text = title
        }
        seatBinding.layoutExitHeaderRear!!.textBfsLabel.seatHeaderLabelColor(it)
        it.seatGroupSubTitle?.let { subTitle ->
            seatBinding.layoutExitHeaderRear!!.textBfsDesc.text = subTitle

        }
    }
}

 /**
  * True only in the check-in flow, when the upgrade happened on this screen or was passed in
  * through the "isBundleUpgraded" extra.
  */
 fun SeatMapActivity.isBundleUpgradedDuringCheckIn(): Boolean =
    (seatMapViewModel.isBundleUpgraded || intent.getBooleanExtra("isBundleUpgraded", false)) && dataManager.userFlow.isCheckIn()
