/*
 * Drives a RecyclerView of flight results: one header row at position 0, one card per
 * FlightCardNew, and one footer row at the end. The header shows the promo warning, the minor
 * message, the savers club switch with its CTA label, the fare-type radio group and an optional
 * offer view. Each card shows times, cities, amenities, and either a status block or the lowest
 * bundle price, and it expands into a nested bundle list that uses a shared view pool. User
 * actions leave through the constructor callbacks. The owner pushes new state back through the
 * public update methods, and only some of those call notifyItemChanged(0).
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.roundUpValue
import com.lanbelor.enterprise.guestmobileapp.databinding.FlightAvailabilityFooterBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FlightAvailabilityGridHeadersBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightCardNewBinding
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FareInfo
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.domain.flights.getArrivalTimeTitleForFlight
import com.lanbelor.enterprise.guestmobileapp.ui.flights.FlightsViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityBundleFeaturesMapDataInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PoliciesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.SaversClubToggleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getHyperLinkTextWithIcon
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.DollarPointsRadioGroup
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.toBookingType
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.openExternalBrowser
import java.util.Locale

/**
 * Adapter positions are one ahead of flightList indexes because the header takes position 0;
 * getRealPosition converts a position to an index. The mutable properties (toggle, fare type,
 * membership flags, bundleTypeSelected, back-navigation flag) are read again on every bind, so a
 * change only appears after the affected rows are rebound. Expansion state is not kept here: it
 * lives in each FlightCardNew's isExpanded flag.
 */
class FlightDetailCardAdapterNew(
    // Injected dependencies
    private val logger: ILogger,

    // Core data & UI resources
    private var flightList: List<FlightCardNew>,
    private val unaccompaniedMinorMsg: String?,
    private val footerInformation: PoliciesInfo,
    private val openFlightDetailsBottomSheet: (flight: Flight) -> Unit,
    private val openNonRefundableModal: (String) -> Unit,

    // Analytics, ViewModel & state controls
    private val flightAvailabilityAnalytics: FlightAvailabilityAnalytics,
    private val promoCodeWarningError: PromoCodeViewModel,
    private var isSaverClubToggleOn: Boolean,
    private val addOrRemoveBundle: (List<FlightResponseBundleInfo>, Int, (Int) -> Unit, () -> Unit, FlightCardNew) -> Unit,
    private val onHyperLinkTextClicked: () -> Unit,
    private val toggleSaversClub: (Boolean) -> Unit,
    private val switchFareType:  (fareType: BookingTypeSearch) -> Unit,
    private val getFinalBundlePrice: (
        flight: FlightCardNew,
        isSaverClubToggle: Boolean,
        flightBundle: FlightResponseBundleInfo,
        checkBookingTypeSearch: BookingTypeSearch
    ) -> Pair<String, String>,

    // Fare type, club membership, and toggles
    var currentFareTypeSelected: BookingTypeSearch = BookingTypeSearch.MonetaryOnly,
    private var isCurrentUserSaversClubMember: Boolean = false,
    private var hasUserOptedForSaversClub: Boolean = false,
    private val scToggleInfo: SaversClubToggleInfo?,
    private val isReturnTrip: Boolean = false,

    // Booking and UI context
    private var bundleTypeSelected: String?,
    private val disabledAddClicked: (Boolean) -> Unit,
    private val scrollToExpandedPosition: (Int) -> Unit,
    private val onCompareFareDetailsCtaClicked: (FlightAvailabilityBundleFeaturesMapDataInfo?) -> Unit,
    private val outboundFlightData: Flight? = null,

    // Misc/UX
    private var isComingFromBackNavigation: Boolean = false,
    private val filterBundles: (bundleTypeSelected: String?, flightBundle: List<FlightResponseBundleInfo>, flightCardNew: FlightCardNew) -> List<FlightResponseBundleInfo>,
    private val flightsUiState: FlightsViewModel.FlightsUiState
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Passed to the nested bundle RecyclerView of every card, so bundle row views can be reused
    // across cards instead of each card keeping its own pool.
    private val viewPool = RecyclerView.RecycledViewPool()

    companion object {
        // Log tag, used when a card has no grid membership entry.
        private const val TAG = "FlightDetailCardAdapterNew"
    }

    // viewType values are ItemType ordinals from getItemViewType. HEADER and FOOTER get their own
    // layouts, and every other value inflates a flight card. attachToParent is false because
    // RecyclerView adds the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.HEADER.ordinal -> {
                val binding =
                    FlightAvailabilityGridHeadersBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FLightDetailGridHeaderViewHolder(binding)
            }

            ItemType.FOOTER.ordinal -> {
                val binding =
                    FlightAvailabilityFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FlightDetailFooterViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemFlightCardNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FlightDetailCardViewHolder(binding)
            }
        }
    }

    // Sets the savers club CTA text from isChecked. When off, it shows the plain off label and
    // clears any click listener left from an earlier bind. When on, it builds the label with the
    // small savers club icon and a dark blue link part. If scToggleInfo is null, every piece falls
    // back to an empty string.
    private fun getFormattedText(textView: TextView, context: Context, isChecked: Boolean) {
        val hyperLinkTextString: CharSequence
        if (!isChecked) {
            hyperLinkTextString = scToggleInfo?.ctaOffLabel ?: ""
            textView.setOnClickListener(null)
        } else {
            val hyperLinkText = scToggleInfo?.ctaLabel ?: ""

            // No hyperlink on the return trip or when the user is already a savers club member or has opted in
            val hyperLinkTextUrl =
                if (isReturnTrip || isCurrentUserSaversClubMember || hasUserOptedForSaversClub) {
                    ""
                } else {
                    scToggleInfo?.ctaLink ?: ""
                }
            // The listener captures hyperLinkTextUrl, so on a return trip, or for members and
            // users who have opted in, a tap on the label does nothing.
            textView.setOnClickListener {
                if(hyperLinkTextUrl.isNotEmpty()){
                    onHyperLinkTextClicked()
                }
            }
            val iconDrawable =
                ContextCompat.getDrawable(context, R.drawable.ic_savers_club_small)
            hyperLinkTextString = getHyperLinkTextWithIcon(
                    description = scToggleInfo?.ctaLabel ?: hyperLinkText,
                    hyperLinkText = hyperLinkTextUrl,
                    drawableEnd = iconDrawable,
                    textColor = ContextCompat.getColor(context, R.color.text_gray),
                    hyperLinkColor = ContextCompat.getColor(
                        context, R.color.colorBlueDark
                    )
            )
        }
        textView.text  = hyperLinkTextString
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on view type rather than holder class. The casts below hold because
        // onCreateViewHolder built the matching holder for the same type.
        when (getItemViewType(position)) {
            ItemType.HEADER.ordinal -> {
                val viewHolder = holder as FLightDetailGridHeaderViewHolder
                with(viewHolder.binding) {
                    // The icon and message are set even when the promo layout is hidden, so the
                    // hidden layout still holds current values.
                    layoutPromoCode.root.visibility =
                        if (promoCodeWarningError.showPromoCode) View.VISIBLE else View.GONE
                    layoutPromoCode.warningIcon.setImageResource(promoCodeWarningError.icon)
                    with(layoutPromoCode.warningText) {
                        text = promoCodeWarningError.message
                    }
                    // UMNR Message
                    if (unaccompaniedMinorMsg.isNullOrEmpty()) {
                        layoutUmnrView.textViewUmnrMessage.visibility = View.GONE
                    } else {
                        layoutUmnrView.textViewUmnrMessage.text = unaccompaniedMinorMsg
                        layoutUmnrView.textViewUmnrMessage.setVisibility(View.VISIBLE)
                    }

                    toggleView.visibility = View.VISIBLE
                    // LinkMovementMethod is what lets ClickableSpans inside the label receive
                    // taps.
                    layoutSaversClubSwitch.textSaversClub.movementMethod = LinkMovementMethod.getInstance()
                    getFormattedText(layoutSaversClubSwitch.textSaversClub,holder.itemView.context,isSaverClubToggleOn)
                    layoutSaversClubSwitch.switchSaversClub.isChecked = isSaverClubToggleOn
                    // Savers club toggle is disabled on the return trip
                    layoutSaversClubSwitch.switchSaversClub.isEnabled = !isReturnTrip
                    // The first checked change after updateBackButtonStatusForChangingUserType is
                    // swallowed and only clears the flag, so returning from the next screen does
                    // not push the restored state to toggleSaversClub. Every later change is
                    // forwarded.
                    layoutSaversClubSwitch.switchSaversClub.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                        if (isComingFromBackNavigation) {
                            isComingFromBackNavigation = false

                        } else {
                            toggleSaversClub(isChecked)
                        }
                    }
                    // Select the current fare type in the grid header and listen for fare type changes
                    handleFareTypeSwitch(this)
                    // The header is always at adapter position 0, so this reads the first flight
                    // in the list. Its premium bundle discount flag decides whether the offer view
                    // is shown.
                    handleBogoOfferView(this, flightList[position])
                }
            }

            ItemType.FOOTER.ordinal -> {
                val viewHolder = holder as FlightDetailFooterViewHolder
                with(viewHolder.binding) {
                    with(footerInformation) {
                        setBagPriceOptionalServicesTextView(this, idBagPriceOptionalServices)
                        setNonRefundableTaxesFeesTextView(this, idNonRefundableAndTaxesFees)
                    }
                    idFareCalendar.setOnClickListener {
                        val fareCalendarString =
                            root.context.getString(R.string.flight_availability_footer_flexible_fare_calendar)
                        trackCtaTappedEvent(fareCalendarString)
                    }
                }
            }

            else -> {
                // Card positions 1 to size map to list indexes 0 to size-1.
                val flight = flightList[getRealPosition(position)]
                val viewHolder = holder as FlightDetailCardViewHolder

                val binding = viewHolder.binding

                // The model's isExpanded flag drives both the arrow rotation and the bundle group
                // visibility. Flipping the flag and rebinding is enough to expand or collapse a
                // card.
                binding.icArrow.rotation = if (flight.isExpanded) 180f else 0f
                binding.groupFlightBundles.visibility =
                    if (flight.isExpanded) View.VISIBLE else View.GONE
                binding.departsTime.text = flight.departureTime
                binding.arrivesTime.text = flight.arrivalTime
                binding.stops.text = flight.stops
                binding.totalTime.text = flight.totalTime
                // The two resource strings are handed to getArrivalTimeTitleForFlight, so the
                // title is built from localized text.
                val arrives = holder.binding.root.context.getString(R.string.arrives)
                val oneDay = holder.binding.root.context.getString(R.string.one_day)
                val arrivalTitle = flight.getArrivalTimeTitleForFlight(arrives, oneDay)
                // Text past the first 7 characters is shown in red
                binding.arrivesTitle.text =
                    if (arrivalTitle.length > 7) {
                        val spannableArrivalTime = SpannableString(arrivalTitle)
                        spannableArrivalTime.setSpan(
                            ForegroundColorSpan(
                                holder.binding.root.context.getColor(R.color.errorRed)
                            ),
                            7,
                            arrivalTitle.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableArrivalTime
                    } else {
                        arrivalTitle
                    }
                val resource = binding.root.resources
                // Both city lines use the same format resource, filled with the city name and
                // station code.
                binding.arrivalCity.text = resource.getString(
                    R.string.city_name_and_station,
                    flight.arrivalCity,
                    flight.arrivalStationCode
                )
                binding.departureCity.text = resource.getString(
                    R.string.city_name_and_station,
                    flight.departureCity,
                    flight.departureStationCode
                )
                binding.operatedByText.text = flight.operatedByText
                // An empty operatedByText hides the line entirely.
                binding.operatedByText.visibility =
                    if (flight.operatedByText.isNotEmpty()) View.VISIBLE else View.GONE
                binding.diningIcon.visibility =
                    if (flight.isDiningAvailable) View.VISIBLE else View.GONE
                binding.wifiIcon.visibility =
                    if (flight.isWifiServiceAvailable) View.VISIBLE else View.GONE
                // Runs before the grid binding. It chooses between the status block and the price
                // area and wires the expand tap.
                bindFlightStatus(viewHolder, flight, position)
                binding.flightDetails.setOnClickListener {
                    openFlightDetailsBottomSheet(flight.flight)
                }
                // With no bundleData the nested list and the price fill are skipped. The list
                // index is passed, not the adapter position.
                flight.flight.bundleData?.let {
                    bindGridFunctionalityFeature(
                        flight,
                        viewHolder,
                        it,
                        getRealPosition(position),
                        this.getFinalBundlePrice
                    )
                }
            }
        }
    }

    // Shows the compose offer and logs the view event only when hasPremiumBundleDiscount is
    // exactly true; null counts as false. The event is logged again on every header bind while the
    // flag is set.
    private fun handleBogoOfferView(
        binding: FlightAvailabilityGridHeadersBinding,
        flight: FlightCardNew
    ) {
        val hasBogoOfferEnabled = flight.flight.hasPremiumBundleDiscount == true
        if (hasBogoOfferEnabled) {
            flightAvailabilityAnalytics.trackBogoDiscountViewEvent()
            binding.offerComposeView.setContent {
                OfferView(flightsUiState.bogoOfferInfo)
            }
        } else {
            binding.offerComposeView.isVisible = false
        }
    }

    // Always keeps the first bundle. After it, keeps only bundles whose isSaverClub matches the
    // toggle. With flags [false, true, false, true], toggle on keeps indexes 0, 1 and 3, and
    // toggle off keeps 0 and 2. The input list is not changed.
    private fun getFilteredBundleData(flightBundle: List<FlightResponseBundleInfo>): ArrayList<FlightResponseBundleInfo> {
        val filterBundleData =
            flightBundle.filterIndexed { index: Int, fligtResponseBundleInfo: FlightResponseBundleInfo ->
                index == 0 || (if (isSaverClubToggleOn) fligtResponseBundleInfo.isSaverClub else !fligtResponseBundleInfo.isSaverClub)
            }
        return ArrayList(filterBundleData)
    }

    // Builds the bundle list through a pipeline: filter by toggle, mark selected bundles, apply
    // the filterBundles callback, then show the result. Each bind creates a new layout manager and
    // FlightBundleAdapter, so the nested list reflects the current toggle, fare type and bundle
    // selection.
    private fun bindGridFunctionalityFeature(
        flight: FlightCardNew,
        holder: FlightDetailCardViewHolder,
        flightBundle: List<FlightResponseBundleInfo>,
        flightPosition: Int,
        getFinalBundlePrice: (
            flight: FlightCardNew,
            isSaverClubToggle: Boolean,
            flightBundle: FlightResponseBundleInfo,
            checkBookingTypeSearch: BookingTypeSearch
        ) -> Pair<String, String>
    ) {
        val adjacentViewLayoutManager = LinearLayoutManager(
            holder.binding.rvFlightBundles.context,
            RecyclerView.VERTICAL,
            false
        )
        // The prefetch hint uses the unfiltered bundle count, which can be larger than the number
        // of rows actually shown.
        adjacentViewLayoutManager.initialPrefetchItemCount = flightBundle.size
        holder.binding.rvFlightBundles.layoutManager = adjacentViewLayoutManager
        val alteredBundleArr = checkAndSetAlreadySelectedBundle(
            flightCardNew = flight.flight,
            filterBundleData = getFilteredBundleData(flightBundle)
        )
        // The callback receives bundleTypeSelected and the already marked list. Its result is both
        // what the nested list shows and what addOrRemoveBundle indexes into.
        val finalBundle: MutableList<FlightResponseBundleInfo> = filterBundles(
            bundleTypeSelected,
            alteredBundleArr,
            flight
        ).toMutableList()
        val adapter =
            FlightBundleAdapter(
                getFinalBundlePrice = getFinalBundlePrice,
                isSaverClubToggleOn = isSaverClubToggleOn,
                flight = flight,
                bundleData = finalBundle,
                currentFareTypeSelected = currentFareTypeSelected,
                bundleTypeSelected = bundleTypeSelected,
                disabledAddClicked = disabledAddClicked,
                flightList = flightList,
                outboundFlightData = outboundFlightData,
                addOrRemoveBundle = { index: Int, addBundle: (Int) -> Unit, removeAlreadyAddedBundle: () -> Unit, flightNew: FlightCardNew ->
                    addOrRemoveBundle(finalBundle, index, addBundle, removeAlreadyAddedBundle, flightNew)
                }
            )
        holder.binding.rvFlightBundles.adapter = adapter
        holder.binding.rvFlightBundles.setRecycledViewPool(viewPool)
        // Sold-out and unavailable cards keep the status view that bindFlightStatus set; their
        // price area is not filled.
        val shouldNotExpand = flight.flight.isSoldOut || flight.flight.isUnavailable
        if (!shouldNotExpand) {
            handleSaversAndStandardView(flight, holder, finalBundle)
        }
    }

    /**
     * Marks the bundle matching the flight's selected bundle code as already selected.
     * When GLD or SLV is selected, the BF bundle is marked as well.
     */
    private fun checkAndSetAlreadySelectedBundle(
        flightCardNew: Flight,
        filterBundleData: List<FlightResponseBundleInfo>
    ): ArrayList<FlightResponseBundleInfo> {
        val selectedCode = flightCardNew.selectedBundleCode
        val bundleArr = filterBundleData.map { item ->
            val isSelected = item.bundleCode == selectedCode
            val isIncludeBunSelected =
                (selectedCode == "GLD"
                        || selectedCode == "SLV")
                        && item.bundleCode == "BF"
            // The selectedCode null check matters: without it, a null code would equal a bundle
            // whose bundleCode is null and mark it. data class copy leaves the input items
            // unmarked. For example, "SLV" marks the SLV and BF bundles, while "BF" marks only BF.
            val copy = if (selectedCode != null && (isSelected || isIncludeBunSelected)) {
                item.copy(isBundleAdded = true)
            } else {
                item
            }
            copy
        }
        return bundleArr as ArrayList<FlightResponseBundleInfo>
    }

    // Fills the collapsed price area from the first bundle of the displayed list, via
    // getFinalBundlePrice. The pair's first value is the current fare, and its second is the value
    // used as the strike-through or appended amount. With the toggle on, index 1 of
    // flightTypeMembershipListForGrid must be non-null. With it off, index 0 must be. Otherwise
    // the card shows not offered. An empty bundle list leaves the views untouched.
    private fun handleSaversAndStandardView(
        flight: FlightCardNew,
        holder: FlightDetailCardViewHolder,
        bundleData: List<FlightResponseBundleInfo> = emptyList()
    ) {
        with(holder.binding) {
            val bundleDataNN = bundleData
            if (bundleData.isNotEmpty()) {
                val pricePairs = flight.let {
                    getFinalBundlePrice(
                        it,
                        isSaverClubToggleOn,
                        bundleDataNN[0],
                        currentFareTypeSelected
                    )
                }

                val currentFare = pricePairs.first
                val originalFare = pricePairs.second
                // Index 0 is read only when the list is non-empty. Otherwise the value is null,
                // which leads to the not-offered view in the standard branch.
                val flightTypeMembership =
                    if (flight.flightTypeMembershipListForGrid.isNotEmpty()) {
                        flight.flightTypeMembershipListForGrid[0]
                    } else {
                        logger.d(
                            TAG,
                            "flightTypeMembershipListForGrid is empty"
                        )
                        null
                    }
                if (isSaverClubToggleOn) { // show savers club,standard and not offered
                    if (flight.flightTypeMembershipListForGrid.size > 1 && flight.flightTypeMembershipListForGrid[1] != null) { // Show Savers Club fare
                        icSaversClub.setVisibility(View.VISIBLE)
                        // Hidden first, then shown again only in dollar mode when the second value
                        // is non-empty, so points modes never show a strike-through here.
                        txtOriginalPrice.visibility = View.GONE
                        if (originalFare != null) {
                            if (currentFareTypeSelected == BookingTypeSearch.MonetaryOnly && originalFare.isNotEmpty()) { // Only for Dollar
                                txtOriginalPrice.setVisibility(
                                    View.VISIBLE
                                )

                                setStrikeThruText(
                                    txtOriginalPrice,
                                    originalFare
                                )
                            }
                        }
                        if (currentFare != null) {
                            // The same second value is the strike-through in dollar mode, and
                            // getFareAmount appends it to the current fare in the other modes.
                            val fareText = getFareAmount(
                                currentFareTypeSelected,
                                currentFare,
                                originalFare
                            )
                            setPointsAndDollarSeparately(fareText, txtFinalPrice, txtCashWithPoints)
                        }
                    } else { // Not Offered
                        bindNotOfferedView(holder)
                    }
                } else { // Show Standard Fare
                    icSaversClub.visibility = View.GONE
                    txtOriginalPrice.visibility = View.GONE

                    if (flightTypeMembership != null) {
                        val fareInfo = flightTypeMembership as FareInfo
                        if (fareInfo.originalFareMonetaryOnly != null) {
                            txtOriginalPrice.visibility = View.VISIBLE
                            // The strike-through amount is the first bundle's
                            // standardActualPricePerPax plus originalFareMonetaryOnly, with a null
                            // or unparsable value counted as 0. For example, "120.50" and "30"
                            // give 150.5, which is passed through roundUpValue and prefixed with
                            // "$". This branch shows it in every fare type.
                            val originalFare =
                                bundleDataNN[0].standardActualPricePerPax?.toFloatOrNull() ?: 0f
                            val discountFare = fareInfo.originalFareMonetaryOnly?.toFloatOrNull() ?: 0f
                            val originalFareAmount = originalFare + discountFare
                            setStrikeThruText(
                                txtOriginalPrice,
                                "$" + originalFareAmount.roundUpValue()
                            )
                        }
                        if (currentFare != null) {
                            val fareText = getFareAmount(
                                currentFareTypeSelected,
                                currentFare,
                                originalFare
                            )
                            setPointsAndDollarSeparately(fareText, txtFinalPrice, txtCashWithPoints)
                        }
                    } else { // Not Offered
                        bindNotOfferedView(holder)
                    }
                }
            }
        }
    }

    /* Show applicable points or cash separately. */
    private fun setPointsAndDollarSeparately(
        amountFare: String,
        txtFinalPrice: TextView,
        txtCashWithPoints: TextView
    ) {
        // For example, "1,000 pts+$5" sets the final price to "1,000 pts" and shows " + $5". Text
        // with no "+" goes whole into the final price and hides the extra view. Anything after a
        // second "+" is dropped.
        val fareArray = amountFare.split("+")
        val fare = fareArray[0]
        if (fareArray.size > 1) {
            txtCashWithPoints.text = " + " + fareArray[1]
            txtCashWithPoints.visibility = View.VISIBLE
        } else {
            txtCashWithPoints.visibility = View.GONE
        }
        txtFinalPrice.text = fare
    }

    // Produces the same layout as the sold-out state, but with the not-offered text. The savers
    // club icon follows the toggle.
    private fun bindNotOfferedView(holder: FlightDetailCardViewHolder) {
        with(holder.binding) {
            layoutFlightStatus.constraintFlightStatus.visibility = View.VISIBLE
            layoutFlightStatus.icSaversClub.visibility = if (isSaverClubToggleOn) View.VISIBLE else View.GONE
            groupPriceArea.visibility = View.GONE
            txtOriginalPrice.visibility = View.GONE
            txtCashWithPoints.visibility = View.GONE
            layoutFlightStatus.flightStatus.text = root.context.getString(R.string.not_offered)
        }
    }

    // Strike through original amount
    private fun setStrikeThruText(textView: TextView, updateFareValue: String) {
        // Uses OR so the strike-through flag is added while the view's other paint flags stay set.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        textView.text = updateFareValue
    }

    private fun setTextFromOrPoints(
        textView: TextView,
        selectedFlightType: SelectedFlightType
    ) {
        // Only the two cash flight types get the "from" label. Every other SelectedFlightType gets
        // the points label.
        textView.text = if (selectedFlightType == SelectedFlightType.STANDARD_CASH
            || selectedFlightType == SelectedFlightType.SAVERS_CLUB_CASH
        ) {
            textView.context.getString(
                R.string.from_label
            )
        } else {
            textView.context.getString(
                R.string.points_label
            )
        }
    }

    // Chooses between the status block and the tappable price area. If a flight is both sold out
    // and unavailable, the unavailable text wins because it is set second. The compare fare
    // details tap is wired in both states.
    private fun bindFlightStatus(
        holder: FlightDetailCardViewHolder,
        flightCard: FlightCardNew,
        position: Int
    ) {
        with(holder.binding) {
            if (flightCard.flight.isSoldOut || flightCard.flight.isUnavailable) {
                layoutFlightStatus.constraintFlightStatus.visibility = View.VISIBLE
                layoutFlightStatus.icSaversClub.visibility = if (isSaverClubToggleOn) View.VISIBLE else View.GONE
                groupPriceArea.visibility = View.GONE
                txtOriginalPrice.visibility = View.GONE
                txtCashWithPoints.visibility = View.GONE
                if (flightCard.flight.isSoldOut) {
                    layoutFlightStatus.flightStatus.text =
                        root.context.getString(R.string.sold_out_)
                }
                if (flightCard.flight.isUnavailable) {
                    layoutFlightStatus.flightStatus.text =
                        root.context.getString(R.string.unavailable_)
                }
                // Clears any expand listener left from an earlier bind, so a status card cannot be
                // expanded.
                viewPricingBg.setOnClickListener(null)
            } else {
                layoutFlightStatus.constraintFlightStatus.visibility = View.GONE
                groupPriceArea.visibility = View.VISIBLE
                // Collapses any other open card first, then toggles this one. The collapse takes a
                // list index, while the toggle takes the adapter position.
                viewPricingBg.setOnClickListener {
                    collapseAlreadyExpandedBundles(getRealPosition(position))
                    handledExpandedAndCollapsedState(flightCard, position)
                }
            }
            txtCompareFareDetails.setOnClickListener {
                onCompareFareDetailsCtaClicked(flightCard.bundleFeatureMapInfo)
            }
        }
    }

    // Flips the flag on the shared model object in place. notifyItemChanged then rebinds the row,
    // which reads the flag. The scroll callback runs only on expand.
    private fun handledExpandedAndCollapsedState(
        flightCard: FlightCardNew,
        position: Int
    ) {
        flightCard.isExpanded = !flightCard.isExpanded
        notifyItemChanged(position)
        if (flightCard.isExpanded) {
            scrollToExpandedPosition(position)
        }
    }

    // Finds the first expanded card by list index. It does nothing if no card is expanded (-1) or
    // if that card is the clicked one, so the tap can collapse it. The +1 converts back to an
    // adapter position: with index 2 open and a tap on index 4, index 2 is cleared and position 3
    // is rebound.
    private fun collapseAlreadyExpandedBundles(clickedPosition: Int) {
        val alreadyExpandedPosition = flightList.indexOfFirst { it.isExpanded }
        if (alreadyExpandedPosition != clickedPosition && alreadyExpandedPosition >= 0) {
            flightList[alreadyExpandedPosition].isExpanded = false
            notifyItemChanged(alreadyExpandedPosition + 1)
        }
    }

    // With 3 flights the count is 5: position 0 is the header, 1 to 3 are cards, and 4 is the
    // footer.
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> ItemType.HEADER.ordinal
            isLastIndexPosition(position) -> ItemType.FOOTER.ordinal
            else -> ItemType.ITEM_CARD.ordinal
        }
    }

    // Finds the literal link phrase inside the resource string and applies a click span and a
    // fixed 15sp size span to that range only. A tap logs the analytics label and starts the
    // Intent built by openExternalBrowser for the bags policy URL.
    private fun setBagPriceOptionalServicesTextView(
        policiesInfo: PoliciesInfo,
        idBagPriceOptionalServices: TextView
    ) {
        val context = idBagPriceOptionalServices.context
        val linkableText =
            "${context.getString(R.string.bags_price_and_optional_services)}"
        val spannableTextForLink = SpannableString(linkableText)
        val span1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bagsAnalytics =
                    context.resources.getString(R.string.bags_price_and_optional_services_analytics)
                trackCtaTappedEvent(bagsAnalytics)
                context.startActivity(
                    policiesInfo.bagsUrlPolicy.openExternalBrowser()
                )
            }

            // Replaces the default link look, the underline and link color, with the shared style.
            override fun updateDrawState(ds: TextPaint) {
                ds.setCustomStyleForSpannable(context)
            }
        }
        val linkTextToBeClicked = "View Bag Prices & Optional Services"
        val startIndex = linkableText.indexOf(linkTextToBeClicked)
        val endIndex = startIndex + linkTextToBeClicked.length
        val fontSizeSpan =
            AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(R.dimen.fifteenSp)
            )
        spannableTextForLink.setSpan(span1, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTextForLink.setSpan(
            fontSizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        idBagPriceOptionalServices.text = spannableTextForLink
        idBagPriceOptionalServices.movementMethod = LinkMovementMethod.getInstance()
    }

    // Shared by every footer span: dark blue color, bold Source Sans Pro font, and no underline.
    fun TextPaint.setCustomStyleForSpannable(context: Context) {
        color = context.getColor(R.color.colorBlueDark)
        typeface = context.resources.getFont(R.font.sourcesanspro_bold)
        isUnderlineText = false
    }

    // Builds two independent clickable ranges in the same string, one for the non-refundable modal
    // and one for the taxes and fees page. Both ranges are enlarged by RelativeSizeSpan.
    private fun setNonRefundableTaxesFeesTextView(
        policies: PoliciesInfo,
        idNonRefundableAndTaxesFees: TextView
    ) {
        val context = idNonRefundableAndTaxesFees.context
        val linkableText = "${context.getString(R.string.non_refundable_taxes_fees)}"
        val spannableTextForLink = SpannableString(linkableText)
        val nonRefundableClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the modal with the policy phone number. This span logs no analytics event.
                openNonRefundableModal(policies.nonRefundablePolicyCustomerPhoneNumber)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setCustomStyleForSpannable(context)
            }
        }
        val taxesFeesClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The analytics label is the taxes_and_fees string, lowercased with the default
                // locale.
                val taxesAndFeesCta = context.resources.getString(R.string.taxes_and_fees).lowercase(
                    Locale.getDefault()
                )
                trackCtaTappedEvent(taxesAndFeesCta)
                context.startActivity(
                    policies.taxesFeesPolicyUrl.openExternalBrowser()
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setCustomStyleForSpannable(context)
            }
        }
        val linkTextToBeClicked = "non-refundable"
        val startIndex = linkableText.indexOf(linkTextToBeClicked)
        val endIndex = startIndex + linkTextToBeClicked.length
        val startIndex2 = linkableText.indexOf("taxes and fees")
        // The range length comes from "non-refundable", which has the same 14 characters as "taxes
        // and fees", so the span covers the whole second phrase.
        val endIndex2 = startIndex2 + linkTextToBeClicked.length
        spannableTextForLink.setSpan(
            nonRefundableClick,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A factor of 1.2 draws the phrase 20% larger than the surrounding footer text.
        spannableTextForLink.setSpan(
            RelativeSizeSpan(1.2f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTextForLink.setSpan(
            taxesFeesClick,
            startIndex2,
            endIndex2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTextForLink.setSpan(
            RelativeSizeSpan(1.2f), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        idNonRefundableAndTaxesFees.setText(spannableTextForLink, TextView.BufferType.SPANNABLE)
        idNonRefundableAndTaxesFees.movementMethod = LinkMovementMethod.getInstance()
    }

    // Every CTA tap in the footer passes its label through here to triggerButtonAction.
    private fun trackCtaTappedEvent(ctaEvent: String) {
        flightAvailabilityAnalytics.triggerButtonAction(ctaEvent)
    }

    override fun getItemCount(): Int {
        // Adds 2 for the header and footer. An empty list still gives 2 rows: the header at 0 and
        // the footer at 1.
        return flightList.size + 2
    }

    private fun isLastIndexPosition(position: Int): Boolean {
        // True only when position equals size + 1, the last adapter position.
        return flightList.size == position - 1
    }

    // Declared inner, so each header holder keeps a reference to the adapter. The card and footer
    // holders are nested classes and keep none.
    inner class FLightDetailGridHeaderViewHolder(val binding: FlightAvailabilityGridHeadersBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FlightDetailCardViewHolder(val binding: ItemFlightCardNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FlightDetailFooterViewHolder(val binding: FlightAvailabilityFooterBinding) :
        RecyclerView.ViewHolder(binding.root)



    // Hands the underlying Flight objects to the callback so the caller can clear their
    // selections. It then collapses the first expanded card and rebinds every row, so prices and
    // bundle lists redraw.
    fun resetSelectedBundlesAndNotify(resetSelectedBundles: (List<Flight>) -> Unit) {
        val allFlights = this.flightList.map { it.flight }
        resetSelectedBundles(allFlights)
        this.flightList.firstOrNull { it.isExpanded }?.isExpanded = false
        notifyDataSetChanged()
    }

    // Rebinds only the header, so the radio group shows the new type. Cards keep their old prices
    // until they are rebound.
    fun updateFareType(fareType: BookingTypeSearch) {
        this.currentFareTypeSelected = fareType
        notifyItemChanged(0)
    }

    private fun handleDefaultFareType(binding: FlightAvailabilityGridHeadersBinding) {
        toRadioButtonSelected(currentFareTypeSelected,binding)
    }

    // Rebinds the header so the CTA label is rebuilt. Once opted in, the label loses its link
    // part.
    fun hasUserOptedForSaversClub(hasOpted: Boolean) {
        hasUserOptedForSaversClub = hasOpted
        notifyItemChanged(0)
    }

    // Does not notify. The value takes effect the next time the header is bound.
    fun updateIsCurrentUserSaversClub(isSaversClub: Boolean) {
        this.isCurrentUserSaversClubMember = isSaversClub
    }

    // Does not notify. Filtering, prices, the CTA text and the switch state change only as each
    // row is next bound.
    fun updateSaveClubToggleOnOff(isSaverClubOnOff: Boolean) {
        this.isSaverClubToggleOn = isSaverClubOnOff
    }

    // Each radio selection is mapped through toBookingType and forwarded. currentFareTypeSelected
    // is not changed here; it changes only through updateFareType or direct assignment of the
    // public property.
    private fun handleFareTypeChange(binding: FlightAvailabilityGridHeadersBinding) {
        binding.layoutFilter.setOnCheckedChangeListener(object :
            DollarPointsRadioGroup.IDollarPointsRadioGroupListener {
            override fun radioButtonSelected(radioButton: DollarPointsRadioGroup.RadioButtonSelected) {
                switchFareType(radioButton.toBookingType())
            }
        })
    }

    private fun handleFareTypeSwitch(binding: FlightAvailabilityGridHeadersBinding) {
        // The stored type is applied before this bind installs its listener.
        handleDefaultFareType(binding)
        handleFareTypeChange(binding)
    }

    private fun toRadioButtonSelected(bookingType: BookingTypeSearch, binding: FlightAvailabilityGridHeadersBinding)  {
        // DOLLAR maps to MonetaryOnly, POINTS to Points, and POINTS_CASH to PointsAndMonetary.
        // This is the reverse of the toBookingType mapping used by the listener.
        when (bookingType) {
            BookingTypeSearch.MonetaryOnly -> binding.layoutFilter.setChecked(
                radioButton = DollarPointsRadioGroup.RadioButtonSelected.DOLLAR
            )
            BookingTypeSearch.Points -> binding.layoutFilter.setChecked(
                radioButton = DollarPointsRadioGroup.RadioButtonSelected.POINTS
            )
            BookingTypeSearch.PointsAndMonetary -> binding.layoutFilter.setChecked(
                radioButton = DollarPointsRadioGroup.RadioButtonSelected.POINTS_CASH
            )
        }
    }

    // Does not notify. The code is passed to filterBundles and FlightBundleAdapter on each card's
    // next bind.
    fun updateBundleSelectionOnUpgrade(bundleCode: String?) {
        this.bundleTypeSelected = bundleCode
    }

    private fun getFareAmount(
        currentFareTypeSelected: BookingTypeSearch,
        fareAmount: String,
        fareDollarPoints: String?
    ): String {
        // In Points mode, "10,000 pts" and "+$5.60" join to "10,000 pts+$5.60". In MonetaryOnly
        // mode, or with an empty second value, the fare is returned alone. The join adds no
        // separator, so setPointsAndDollarSeparately splits the result only if the joined text
        // contains "+".
        return if (fareDollarPoints.isNullOrEmpty() || currentFareTypeSelected == BookingTypeSearch.MonetaryOnly) {
            fareAmount
        } else {
            val finalAmount = fareAmount + fareDollarPoints
            finalAmount
        }
    }

    /**
    This flag specifies that if user comes back to flight availability from next
     screen then should not reset the selection of SC toggle automatically.
     */
    fun updateBackButtonStatusForChangingUserType() {
        // The flag is consumed by the next change of the savers club switch in the header
        // listener.
        isComingFromBackNavigation = true
    }

    // For example, adapter position 3 maps to list index 2.
    private fun getRealPosition(position: Int): Int = position - 1

    // The ordinals serve as the view type integers, and both getItemViewType and
    // onCreateViewHolder read them from this same enum.
    private enum class ItemType {
        HEADER,
        ITEM_CARD,
        FOOTER
    }
}
