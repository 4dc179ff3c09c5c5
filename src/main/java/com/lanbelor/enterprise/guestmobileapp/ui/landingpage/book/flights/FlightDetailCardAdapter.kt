/*
 * Builds the rows of a flight results list: flight cards, an optional minor's-message row, an
 * optional promo warning/error row and a policy footer after the last card. Row kinds are worked
 * out from position alone, using whether the minor's message is non-empty and whether the promo
 * view model's showPromoCode is set. getItemViewType, getItemCount and getRealPosition must agree
 * on that layout, because card rows turn an adapter position back into a flightList index. Each
 * card shows times, cities, a sold-out or unavailable status, or up to two fare sections taken
 * from the first two entries of its membership list. Taps go back to the screen through the
 * constructor callbacks and to the analytics object.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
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
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.FlightAvailabilityFooterBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FlightAvailabilityPromoCodeWarningErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FlightAvailabilityUmnrViewBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightCardBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PoliciesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.openExternalBrowser
import com.lanbelor.enterprise.guestmobileapp.utils.toPx

import java.util.Locale

/**
 * flightList holds only the cards; the extra rows come from unaccompaniedMinorMsg,
 * promoCodeWarningError.showPromoCode and the footer. Neither input is watched for changes, so the
 * row layout is worked out again on every call.
 */
class FlightDetailCardAdapter(
    private val flightList: List<FlightCard>,
    private val unaccompaniedMinorMsg: String?,
    private val footerInformation: PoliciesInfo,
    private val onSelectedFlightTapped: (selectedFlight: Flight, selectedFlightType: FlightDataManager.SelectedFlightType) -> Unit,
    private val openFlightDetailsBottomSheet: (selectedFlight: Flight) -> Unit,
    private val openNonRefundableModal: (customerServicePhoneNumber: String) -> Unit,
    private val flightAvailabilityAnalytics: FlightAvailabilityAnalytics,
    private val promoCodeWarningError: PromoCodeViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * TAG tags the debug logs written when a fare button is tapped. The three phrases must appear,
     * with the same case, inside the footer string resources, because spans are placed by
     * searching for them.
     */
    companion object {
        private const val TAG = "FlightDetailCardAdapter"
        private const val ttlBagPriceOptionalServices = "View Bag Prices & Optional Services"
        private const val ttlNonRefundable = "non-refundable"
        private const val ttlTaxesAndFees = "taxes and fees"
    }

    /**
     * Ordinals serve as the RecyclerView view type ints, so onCreateViewHolder and
     * onBindViewHolder compare against ordinal rather than the enum itself.
     */
    private enum class ItemType {
        UNACCOMPANIED_MINOR, ITEM_CARD, FOOTER, PROMO_CODE_WARNING_ERROR
    }
    /**
     * ITEM_CARD has no branch of its own and falls to the else case, as would any unmatched type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            ItemType.FOOTER.ordinal -> {
                val binding = FlightAvailabilityFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FlightDetailFooterViewHolder(binding)
            }
            ItemType.UNACCOMPANIED_MINOR.ordinal -> {
                val binding = FlightAvailabilityUmnrViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                FlightDetailUnAccompaniedViewHolder(binding)
            }
            ItemType.PROMO_CODE_WARNING_ERROR.ordinal -> {
                val binding = FlightAvailabilityPromoCodeWarningErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FlightDetailPromoCodeWarningErrorViewHolder(binding)
            }
            else -> {
                val binding = ItemFlightCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FlightDetailCardViewHolder(binding)
            }
        }
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder made for the same type. A
     * new ItemType therefore needs matching branches in both methods.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if(type == ItemType.UNACCOMPANIED_MINOR.ordinal){
            val binding = (holder as FlightDetailUnAccompaniedViewHolder).binding
            binding.textViewUmnrMessage.text =  unaccompaniedMinorMsg
            binding.textViewUmnrMessage.visibility = View.VISIBLE
        }else if(type == ItemType.FOOTER.ordinal){
            val footerHolder = (holder as FlightDetailFooterViewHolder)
            val binding = holder.binding
            val info = footerInformation
            setBagPriceOptionalServicesTextView(info, binding.idBagPriceOptionalServices)
            setNonRefundableTaxesFeesTextView(info, binding.idNonRefundableAndTaxesFees)

            // The listener is set again on every bind. In this adapter, a tap on the fare calendar
            // only reports an analytics event.
            footerHolder.binding.idFareCalendar.setOnClickListener {
                trackCtaTappedEvent(binding.root.context.getString(R.string.flight_availability_footer_flexible_fare_calendar))
            }
        }else if(type == ItemType.PROMO_CODE_WARNING_ERROR.ordinal){
            val warningErrorHolder =
                (holder as FlightDetailPromoCodeWarningErrorViewHolder)
            val binding = warningErrorHolder.binding
            // Hides the spacer when the minor's-message row sits above this row, so the two rows
            // are not separated by extra space.
            binding.spacer.visibility =
                if (!unaccompaniedMinorMsg.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.promoCodeWarningErrorLayout.visibility =
                if (!promoCodeWarningError.showPromoCode) View.GONE else View.VISIBLE

            binding.warningIcon.setImageResource(promoCodeWarningError.icon)
            binding.warningText.text = promoCodeWarningError.message
        } else{
            // Cards are offset by the leading rows. With only the promo row shown, position 1 maps
            // to index 0.
            val realPositionIndex = getRealPosition(position)
            val flightCard = flightList[realPositionIndex]
            val cardHolder = (holder as FlightDetailCardViewHolder)
            val binding = cardHolder.binding

            val layoutParams = binding.constraintParentContainerCard.layoutParams as ViewGroup.MarginLayoutParams
            // Only the first card gets the 24 top margin, and only when there is no
            // minor's-message row. The promo row does not count, so with only promo shown,
            // position 1 still gets the margin. The 0 in every other case resets recycled views.
            layoutParams.topMargin = if(getRealPosition(position) == 0 && unaccompaniedMinorMsg.isNullOrEmpty()) 24.toPx() else 0
            binding.constraintParentContainerCard.layoutParams = layoutParams

            binding.departsTime.text = flightCard.departureTime
            binding.arrivesTime.text = flightCard.arrivalTime
            binding.stops.text = flightCard.stops
            binding.totalTime.text = flightCard.totalTime

            val arrivesTitle =
                flightCard.getArrivalTimeTitleForFlight(
                    cardHolder.binding.root.context.getString(R.string.arrives),
                    cardHolder.binding.root.context.getString(R.string.one_day)
                )
            // Text after the first seven characters (the next-day suffix) is shown in red
            binding.arrivesTitle.text = arrivesTitle.run {
                if (length > 7) {
                    val span = SpannableString(this).apply {
                        setSpan(
                            ForegroundColorSpan(cardHolder.binding.root.context.getColor(R.color.errorRed)),
                            7, arrivesTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    span
                } else {
                    arrivesTitle
                }
            }

            var res = binding.root.resources
            binding.arrivalCity.text = res.getString(R.string.city_name_and_station,
                flightCard.arrivalCity,
                flightCard.arrivalStationCode)

            binding.departureCity.text = res.getString(R.string.city_name_and_station,
                flightCard.departureCity,
                flightCard.departureStationCode)

            binding.operatedByText.text = flightCard.operatedByText
            // Hides the operated-by line when its text is empty, so a recycled card does not keep
            // an old carrier line.
            binding.operatedByText.isVisible = flightCard.operatedByText.isNotEmpty()

            binding.diningIcon.isVisible = flightCard.isDiningAvailable
            binding.wifiIcon.isVisible = flightCard.isWifiServiceAvailable

            // Runs before the fare sections are filled. For sold-out or unavailable flights it
            // hides both sections and shows the status layout instead.
            bindFlightStatus(cardHolder, flightCard)

            // Fare sections are filled only for flights that are bookable. Otherwise the sections
            // stay hidden by bindFlightStatus.
            if(!(flightCard.flight.isSoldOut) && !(flightCard.flight.isUnavailable)){
                handleSaversClubView(flightCard, cardHolder)
                handleStandardView(flightCard, cardHolder)
            }

            // The flight is captured at bind time here. The fare buttons, by contrast, look up the
            // flight by adapter position when tapped.
            binding.flightDetails.apply {
                setOnClickListener {
                    openFlightDetailsBottomSheet(flightCard.flight)
                }
            }
        }
    }

    /**
     * Fills the upper section from entry 0 of the membership list, or hides saversClubGroup when
     * the list is empty. A null entry 0 leaves the section untouched.
     */
    private fun handleSaversClubView(
        flight: FlightCard,
        holder: FlightDetailCardViewHolder,
    ) {
        val list = flight.flightTypeMembershipList

        if (list.isNotEmpty()) {
            val applicableFlightTypeMembershipViewModel = list[0]
            if (applicableFlightTypeMembershipViewModel != null) {
                updateUpperMemberShipTypeContainer(
                    holder,
                    applicableFlightTypeMembershipViewModel
                )
            }
        } else {
            holder.binding.saversClubGroup.visibility = View.GONE
        }
    }

    /**
     * Fills the lower section from entry 1, which exists only when the list has at least two
     * entries. With zero or one entry, standardGroup is hidden.
     */
    private fun handleStandardView(
        flight: FlightCard,
        holder: FlightDetailCardViewHolder,
    ) {
        val list = flight.flightTypeMembershipList

        if (list.size > 1) {
            val applicableFlightTypeMembershipViewModel = list[1]
            if (applicableFlightTypeMembershipViewModel != null) {
                updateBottomMemberShipTypeContainer(
                    holder,
                    applicableFlightTypeMembershipViewModel
                )
            }
        } else {
            holder.binding.standardGroup.visibility = View.GONE
        }
    }

    /**
     * When a flight is both sold out and unavailable, the unavailable label is set last, so it
     * wins.
     */
    private fun bindFlightStatus(holder: FlightDetailCardViewHolder, flightCard: FlightCard) {
        if (flightCard.flight.isSoldOut || flightCard.flight.isUnavailable) {
            hideSaversClubSection(holder)
            hideStandardSection(holder)

            holder.binding.flightStatus.flightStatusLayout.visibility = View.VISIBLE

            if (flightCard.flight.isSoldOut) {
                holder.binding.flightStatus.statusLabel.text =
                    holder.binding.root.context.getString(R.string.sold_out)
            }

            if (flightCard.flight.isUnavailable) {
                holder.binding.flightStatus.statusLabel.text =
                    holder.binding.root.context.getString(R.string.unavailable)
            }
        } else {
            holder.binding.flightStatus.flightStatusLayout.visibility = View.GONE
        }
    }

    /**
     * The taxes label is made INVISIBLE, not GONE, so it keeps its space in the layout. The upper
     * section's label is removed entirely.
     */
    private fun hideStandardSection(holder: FlightDetailCardViewHolder) {
        holder.binding.apply {
            standardGroup.visibility = View.GONE
            secondDivider.visibility = View.GONE
            standardTaxesFeesFare.visibility = View.INVISIBLE
        }
    }

    /**
     * Also hides secondDivider, which updateBottomMemberShipTypeContainer shows again for a
     * bookable flight.
     */
    private fun hideSaversClubSection(holder: FlightDetailCardViewHolder) {
        holder.binding.apply {
            saversClubGroup.visibility = View.GONE
            secondDivider.visibility = View.GONE
            saversClubTaxesFeesFare.visibility = View.GONE
        }
    }

    /**
     * Maps an adapter position to a flightList index by skipping the minor's-message row and the
     * promo row above the cards. With both rows shown, position 2 maps to index 0.
     */
    private fun getRealPosition(position: Int) = position - getExtraItemSize() + 1
    /**
     * The checks run in order. With both a minor's message and promo shown, position 0 is the
     * minor row, 1 is promo, 2 onward are cards, and size plus 2 is the footer. With neither,
     * position 0 is already a card, or the footer when flightList is empty.
     */
    override fun getItemViewType(position: Int) =
        when {
            showPromoCodeOnly(position) -> ItemType.PROMO_CODE_WARNING_ERROR.ordinal

            showPromoCodeAndUnaccompaniedMinor(position) -> ItemType.PROMO_CODE_WARNING_ERROR.ordinal

            showUnaccompaniedMinorOnly(position) -> ItemType.UNACCOMPANIED_MINOR.ordinal

            isLastIndexPosition(position) -> ItemType.FOOTER.ordinal

            else -> ItemType.ITEM_CARD.ordinal
        }

    /**
     * Despite the name, this matches position 0 whenever the message is non-empty, whether the
     * promo row is shown or not. The promo row then moves to position 1.
     */
    private fun showUnaccompaniedMinorOnly(position: Int) =
        position == 0 && !unaccompaniedMinorMsg.isNullOrEmpty()

    /**
     * Puts the promo row second, below the minor's-message row.
     */
    private fun showPromoCodeAndUnaccompaniedMinor(position: Int) =
        position == 1 && promoCodeWarningError.showPromoCode && !unaccompaniedMinorMsg.isNullOrEmpty()

    /**
     * Puts the promo row first when there is no minor's message.
     */
    private fun showPromoCodeOnly(position: Int) =
        position == 0 && unaccompaniedMinorMsg.isNullOrEmpty() && promoCodeWarningError.showPromoCode

    /**
     * The price display has three cases. If originalFareMonetaryOnly is set, fareValue shows as
     * the reduced price and the original is struck through. Otherwise, if repriceFareValue is set,
     * the reprice value is struck through. Otherwise only fareValue shows, in bold black, with all
     * paint flags cleared.
     */
    private fun updateUpperMemberShipTypeContainer(
        holder: FlightDetailCardViewHolder,
        flightCardMembershipViewModel: FlightCardMembershipViewModel
    ) {
        val binding = holder.binding
        if (flightCardMembershipViewModel.originalFareMonetaryOnly!=null) {
            binding.saversClubFlightReducedPrice.visibility = View.VISIBLE

            binding.saversClubFlightReducedPrice.text =
                flightCardMembershipViewModel.fareValue
            // The main price view is restyled and given the struck-through value only when
            // fareValue is non-null.
            if(flightCardMembershipViewModel.fareValue!=null){
                setStrikeThruText(binding,flightCardMembershipViewModel.originalFareMonetaryOnly, binding.saversClubFlightPrice)
            }
        }else if(flightCardMembershipViewModel.repriceFareValue != null){
            binding.saversClubFlightReducedPrice.visibility = View.VISIBLE

            binding.saversClubFlightReducedPrice.text =
                flightCardMembershipViewModel.fareValue
            if(flightCardMembershipViewModel.fareValue!=null){
                setStrikeThruText(binding,flightCardMembershipViewModel.repriceFareValue, binding.saversClubFlightPrice)
            }
        } else {
            binding.saversClubFlightPrice.text =
                flightCardMembershipViewModel.fareValue
            binding.saversClubFlightReducedPrice.text = ""
            binding.saversClubFlightReducedPrice.visibility = View.GONE
            binding.saversClubFlightPrice.setTextAppearance(R.style.BlackBoldTextTwentyTwo)
            // Setting the flags to 0 removes any strike-through left by a recycled row.
            binding.saversClubFlightPrice.paintFlags = 0

        }
        binding.saversClubFlightButton.text = flightCardMembershipViewModel.membershipButtonText
        setStyleButtonBasedOnLabel(binding.saversClubFlightButton,flightCardMembershipViewModel.membershipButtonText)
        // When numberOfFaresLeft is null, the text is blanked, but the view stays visible.
        if (flightCardMembershipViewModel.numberOfFaresLeft != null) {
            binding.saversClubRemainingFlights.text =
                flightCardMembershipViewModel.numberOfFaresLeft
        } else {
            binding.saversClubRemainingFlights.text = ""
        }
        if (!flightCardMembershipViewModel.taxesAndFeesLabelText.isNullOrEmpty()) {
            binding.saversClubTaxesFeesFare.text =
                flightCardMembershipViewModel.taxesAndFeesLabelText
            binding.saversClubTaxesFeesFare.visibility = View.VISIBLE
        } else {
            binding.saversClubTaxesFeesFare.visibility = View.GONE
        }

        // The position is read when the button is tapped, not when the row is bound. The tapped
        // flight therefore follows the holder's current adapter position, mapped through
        // getRealPosition.
        binding.saversClubFlightButton.setOnClickListener {
            val position = getRealPosition(holder.adapterPosition)
            logger().d(TAG,"saversClub/PointsTapped() $position ${flightList[position]}")
            onSelectedFlightTapped(flightList[position].flight, flightCardMembershipViewModel.selectedFlightType)
        }

        // Shown last, so a section hidden earlier for a recycled or sold-out card appears again.
        binding.saversClubGroup.visibility = View.VISIBLE
    }

    /**
     * Switches the given price view to the gray style with a strike-through flag, then sets the
     * text to the older fare.
     */
    private fun setStrikeThruText(binding: ItemFlightCardBinding,updateFareValue:String?,flightPrice:TextView){
        flightPrice.setTextAppearance(R.style.RegularMediumGrayTextTwentyTwoSp)
        flightPrice.paintFlags = binding.standardFlightPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        flightPrice.text = updateFareValue
    }

    /**
     * Works like the upper section but only has the originalFareMonetaryOnly case;
     * repriceFareValue is not read here. It also hides the fares-left text rather than blanking
     * it.
     */
    private fun updateBottomMemberShipTypeContainer(
        holder: FlightDetailCardViewHolder,
        flightCardMembershipViewModel: FlightCardMembershipViewModel
    ) {
        val binding = holder.binding
        if (flightCardMembershipViewModel.originalFareMonetaryOnly!=null) {
            binding.standardFlightReducedPrice.visibility = View.VISIBLE
            binding.standardFlightReducedPrice.text =
                flightCardMembershipViewModel.fareValue
            if(flightCardMembershipViewModel.fareValue!=null){
                setStrikeThruText(binding,flightCardMembershipViewModel.originalFareMonetaryOnly, binding.standardFlightPrice)
            }
        } else {
            binding.standardFlightReducedPrice.text = ""
            binding.standardFlightReducedPrice.visibility = View.GONE
            binding.standardFlightPrice.text =
                flightCardMembershipViewModel.fareValue
            binding.standardFlightPrice.setTextAppearance(R.style.BlackBoldTextTwentyTwo)
            // Clears only the strike-through bit and keeps the other paint flags, unlike the upper
            // section, which sets them all to 0.
            binding.standardFlightPrice.paintFlags = binding.standardFlightPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        }
        binding.standardFlightButton.text = flightCardMembershipViewModel.membershipButtonText
        setStyleButtonBasedOnLabel(binding.standardFlightButton,flightCardMembershipViewModel.membershipButtonText)
        if (!flightCardMembershipViewModel.numberOfFaresLeft
                .isNullOrEmpty()
        ) {
            binding.standardRemainingFlights.visibility = View.VISIBLE
            binding.standardRemainingFlights.text =
                flightCardMembershipViewModel.numberOfFaresLeft
        } else {
            binding.standardRemainingFlights.visibility = View.GONE
        }
        if (!flightCardMembershipViewModel.taxesAndFeesLabelText.isNullOrEmpty()) {
            binding.standardTaxesFeesFare.text =
                flightCardMembershipViewModel.taxesAndFeesLabelText
            binding.standardTaxesFeesFare.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the label's space, so card height stays the same whether or not the
            // text is present.
            binding.standardTaxesFeesFare.visibility = View.INVISIBLE
        }

        binding.standardFlightButton.setOnClickListener {
            val position = getRealPosition(holder.adapterPosition)
            logger().d(TAG,"standard/PointsWithCashTapped() $position ${flightList[position]}")
            onSelectedFlightTapped(flightList[position].flight, flightCardMembershipViewModel.selectedFlightType)
        }

        binding.standardGroup.visibility = View.VISIBLE
        // The divider between the two sections shows only when the lower section is filled.
        binding.secondDivider.visibility = View.VISIBLE
    }

    /**
     * The label is compared, ignoring case, with the saver_club string: a match gets black text on
     * a yellow background, anything else gets white text on the selection background. A null label
     * never matches, because the resource string is non-null, so it takes the second style.
     */
    private fun setStyleButtonBasedOnLabel(button: TextView, buttonLabel: String?) {
        val drawable: Drawable?
        if (buttonLabel.equals(
                button.resources.getString(R.string.saver_club),
                ignoreCase = true
            )
        ) {
            button.setTextAppearance(R.style.BoldBlackTextFourteen)
            drawable = ContextCompat.getDrawable(button.context, R.drawable.btn_yellow_solid)
            button.background = drawable
        } else {
            button.setTextAppearance(R.style.BoldWhiteTextFourteen)
            drawable = ContextCompat.getDrawable(button.context, R.drawable.btn_selection)
            button.background = drawable
        }
    }

    /**
     * Turns the phrase inside the footer string into a link that logs an analytics event, then
     * opens the bags policy URL through startActivity. If the phrase is missing from the string,
     * indexOf gives -1 and setSpan rejects the range.
     */
    private fun setBagPriceOptionalServicesTextView(
        policiesInfo: PoliciesInfo,
        idBagPriceOptionalServices: TextView
    ) {
        val context = idBagPriceOptionalServices.context
        val s = context.getString(R.string.bags_price_and_optional_services)

        val ss = SpannableString(s)

        val bagsSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val eventString =
                        context.resources.getString(R.string.bags_price_and_optional_services_analytics)
                    trackCtaTappedEvent(eventString)
                    context.startActivity(policiesInfo.bagsUrlPolicy.openExternalBrowser())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setCustomStyleForSpannable(context)
                }
            }

        val start = s.indexOf(ttlBagPriceOptionalServices)
        val end = start + ttlBagPriceOptionalServices.length
        ss.setSpan(bagsSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Gives the linked phrase a fixed pixel size, read from the fifteenSp dimension, over the
        // same range as the click span.
        ss.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.fifteenSp)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        idBagPriceOptionalServices.text = ss
        // LinkMovementMethod is needed for ClickableSpan to receive taps on the TextView.
        idBagPriceOptionalServices.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Used by every updateDrawState override in this adapter. Since those overrides do not call
     * super, ClickableSpan's default link color and underline never apply. This extension sets a
     * dark blue bold look without underline instead.
     */
    fun TextPaint.setCustomStyleForSpannable(context: Context) {
        color = context.getColor(R.color.colorBlueDark)
        typeface = context.resources.getFont(R.font.sourcesanspro_bold)
        isUnderlineText = false
    }

    /**
     * Adds two links to one string. "non-refundable" hands the customer service phone number to
     * openNonRefundableModal. "taxes and fees" logs an event and opens the taxes policy URL. Both
     * phrases are searched in lowercase, and each is enlarged to 1.2 times the surrounding text.
     */
    private fun setNonRefundableTaxesFeesTextView(
        policies: PoliciesInfo,
        idNonRefundableAndTaxesFees: TextView
    ) {
        val context = idNonRefundableAndTaxesFees.context
        val s = context.getString(R.string.non_refundable_taxes_fees)

        val ss = SpannableString(s)

        val nonRefundableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openNonRefundableModal(policies.nonRefundablePolicyCustomerPhoneNumber)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setCustomStyleForSpannable(context)
                }
            }

        val taxesSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    trackCtaTappedEvent(
                        context.resources.getString(R.string.taxes_and_fees).lowercase(Locale.getDefault())
                    )
                    context.startActivity(policies.taxesFeesPolicyUrl.openExternalBrowser())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setCustomStyleForSpannable(context)
                }
            }

        val start1 = s.indexOf(ttlNonRefundable)
        val end1 = start1 + ttlNonRefundable.length

        // Each phrase is located separately; indexOf finds only its first occurrence in the
        // string.
        val start2 = s.indexOf(ttlTaxesAndFees)
        val end2 = start2 + ttlTaxesAndFees.length

        ss.apply {
            setSpan(nonRefundableSpan, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1.2f), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(taxesSpan, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1.2f), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        idNonRefundableAndTaxesFees.setText(ss, TextView.BufferType.SPANNABLE)
        idNonRefundableAndTaxesFees.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The single path to analytics for footer and link taps in this adapter; the fare buttons
     * report through onSelectedFlightTapped instead.
     */
    private fun trackCtaTappedEvent(ctaEvent: String) {
        flightAvailabilityAnalytics.triggerButtonAction(ctaEvent)
    }

    /**
     * One footer is always counted, so an empty flightList still gives at least one row.
     */
    override fun getItemCount(): Int {
        return flightList.size + getExtraItemSize()
    }

    /**
     * The footer sits one past the last card. With a minor's message and 3 flights it is at
     * position 4 (4 - 1 == 3); without the message or the promo row it is at position 3.
     */
    private fun isLastIndexPosition(position: Int) = flightList.size == getRealPosition(position)
    /**
     * One slot for the footer, plus one for the minor's-message row when that message is
     * non-empty and one for the promo row when it is shown.
     */
    private fun getExtraItemSize() = (if (!unaccompaniedMinorMsg.isNullOrEmpty()) 2 else 1) + (if (promoCodeWarningError.showPromoCode) 1 else 0)

    /**
     * Each holder only keeps its binding, so the bind code can reach the views of its row type
     * without looking them up.
     */
    class FlightDetailCardViewHolder(val binding: ItemFlightCardBinding) : RecyclerView.ViewHolder(binding.root)
    class FlightDetailUnAccompaniedViewHolder(val binding: FlightAvailabilityUmnrViewBinding) : RecyclerView.ViewHolder(binding.root)
    class FlightDetailPromoCodeWarningErrorViewHolder(val binding: FlightAvailabilityPromoCodeWarningErrorBinding) : RecyclerView.ViewHolder(binding.root)
    class FlightDetailFooterViewHolder(val binding: FlightAvailabilityFooterBinding) : RecyclerView.ViewHolder(binding.root)

}
