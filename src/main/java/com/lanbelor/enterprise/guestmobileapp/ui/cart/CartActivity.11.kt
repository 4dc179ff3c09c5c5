package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCartBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.BalanceDueCartLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CartOriginDestinationRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TotalCashAndPointsDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.BalanceDue
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartJourneyDestinations
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.utils.getCardName
import com.lanbelor.enterprise.guestmobileapp.utils.getOrderCompletedCallProperties
import com.lanbelor.enterprise.guestmobileapp.utils.getUserFlowForAnalytics

class CartActivity : BaseRestoreActivity(), PaymentBottomSheetListener {
    private lateinit var binding: ActivityCartBinding
    private lateinit var bundleAdapter: BundleAdapter
    private lateinit var cartBagsAdapter: CartBagsAdapter
    private lateinit var cartOptionsAdapter: CartOptionsAdapter
    private lateinit var cartSeatsAdapter: CartSeatsAdapter
    private lateinit var flightAdapter: FlightAdapter
    private var isDisableCashPayments = false
    private lateinit var saversClubAdapter: SaversClubAdapter
    private var sender: String? = null

    private fun disablePaymentsForPoints(cash: TotalCashAndPointsDto) {
        // Cash payments are turned off when the cash part is missing or its text exactly matches
        // the default_amount string resource. The match is a plain string comparison, so the
        // formatting must be identical.
        isDisableCashPayments =
            cash.amount == null || cash.amount == getString(R.string.default_amount)

        if (isDisableCashPayments) {
            binding.viewDisablePayments.visibility = View.VISIBLE
            // Swallows taps so the payment options underneath can't be used
            binding.viewDisablePayments.setOnClickListener { }
            binding.addVoucherCta.isEnabled = false
            binding.addVoucherCta.setTextColor(getColor(R.color.colorGray))
            removePaymentRadioBtns()
        } else {
            binding.viewDisablePayments.visibility = View.GONE
            binding.viewDisablePayments.setOnClickListener(null)
            binding.addVoucherCta.isEnabled = true
            binding.addVoucherCta.setTextColor(getColor(R.color.colorBlueDark))
            // Turning cash payments back on rebuilds the radio buttons that removePaymentRadioBtns
            // hid, so the two states can switch back and forth.
            setupInitialPaymentOptionsRadioButtons()
        }
    }

    private fun removePaymentRadioBtns() {
        val isGooglePayAvailable = getCartViewModel().isGooglePayAvailable
        // This only acts when Google Pay is available. Otherwise it hides nothing, and only the
        // overlay blocks the payment options.
        if (isGooglePayAvailable) {
            binding.walletSectionWithGpay.googlePayPaymentLayout.radioOptionCard.visibility =
                View.GONE
            binding.walletSectionWithGpay.googlePayPaymentLayout.googlePayContainer.radioOptionGooglePay.visibility =
                View.GONE
            // The express area shows the Next button in place of the Google Pay button.
            binding.expressCart.btnNext.visibility = View.VISIBLE
            binding.expressCart.googlePayButton.visibility = View.GONE
        }
    }

    private fun performOrderCompletedAnalytics() {
        // No event is sent at all when analytics is null.
        getCartViewModel().analytics?.let { analytics ->
            val userFlow = getUserFlowForAnalytics(sender)
            val cardType =
                getCardName(getCartViewModel().paymentMethodCode ?: "", true)?.cardType
                    ?: ""

            val properties = getOrderCompletedCallProperties(
                analytics,
                userFlow,
                cardType,
                session.isLoggedIn
            )
            SpiritMobileApplication.getInstance().segmentAnalyticsManager
                .track("Order Completed", properties)
        }
    }

    private fun cardExpandedAnalytics() {
        val properties: MutableMap<String, Any> = mutableMapOf()
            // Each adapter may never have been set up on this screen. Reading an unset lateinit
            // property throws, so an unset adapter is reported as not expanded.
            properties["is_bundle_expanded"] =
                if (::bundleAdapter.isInitialized) bundleAdapter.hasBeenExpanded else false
            properties["is_flight_card_expanded"] =
                if (::flightAdapter.isInitialized) flightAdapter.hasBeenExpanded else false
            properties["is_seats_expanded"] =
                if (::cartSeatsAdapter.isInitialized) cartSeatsAdapter.hasBeenExpanded else false
            properties["is_bags_expanded"] =
                if (::cartBagsAdapter.isInitialized) cartBagsAdapter.hasBeenExpanded else false
            properties["is_options_expanded"] =
                if (::cartOptionsAdapter.isInitialized) cartOptionsAdapter.hasBeenExpanded else false
            properties["is_savers_club_expanded"] =
                if (::saversClubAdapter.isInitialized) saversClubAdapter.hasBeenExpanded else false
            // These two cards have no adapter here and are always reported as not expanded.
            properties["is_travel_guard_expanded"] = false
            properties["is_savings_card_expanded"] = false

        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("Card Expanded", properties)

    }

    private fun setupBalanceDueCard(balanceDueResponse: BalanceDue?) {
        if (balanceDueResponse != null) {
            binding.balanceDueCard.root.visibility = View.VISIBLE
            binding.balanceDueCard.tvHeader.text = balanceDueResponse.header
            binding.balanceDueCard.tvFlightDate.text = balanceDueResponse.flightDate
            binding.balanceDueCard.tvAmount.text = balanceDueResponse.amount
            setupBalanceDueAirportCodesHeader(binding.balanceDueCard, balanceDueResponse)
            binding.balanceDueCard.tvMessage.text = balanceDueResponse.message
        } else {
            binding.balanceDueCard.root.visibility = View.GONE
        }
    }

    private fun setupBalanceDueAirportCodesHeader(
        balanceDueCard: BalanceDueCartLayoutBinding,
        balanceDueResponse: BalanceDue
    ) {
        // Multi-city shows every journey; otherwise only the first one
        val journeys: List<CartJourneyDestinations> =
            if (balanceDueResponse.isMultiCity) balanceDueResponse.journeys
            else listOf(balanceDueResponse.journeys[0])
        for ((index, journey) in journeys.withIndex()) {
            val origin: String =
                journey.origin
            val destinationWithComma: String =
                if (index + 1 < journeys.size) "${journey.destination}," else journey.destination
            val arrow =
                if (!balanceDueResponse.isMultiCity && balanceDueResponse.isRoundTrip != false
                ) R.drawable.round_trip_arrow else R.drawable.ic_arrow_right
            addCityPairRowToView(balanceDueCard, origin, destinationWithComma, arrow)
        }
    }

    private fun addCityPairRowToView(
        balanceDueCard: BalanceDueCartLayoutBinding,
        origin: String,
        destinationWithComma: String,
        arrow: Int,
    ) {
        val originDestinationRowBinding = CartOriginDestinationRowBinding.inflate(layoutInflater)
        originDestinationRowBinding.tvOrigin.text = origin
        originDestinationRowBinding.tvDestination.text = destinationWithComma
        originDestinationRowBinding.imvRightArrow.setImageResource(arrow)
        // Rows are appended to the container, and nothing is removed from it here.
        balanceDueCard.headerContainerOriginDestination.addView(originDestinationRowBinding.root)
    }

    private fun setupFooter() {
        // If the footer is missing or has an empty body, nothing is set up and the list keeps its
        // current visibility. A footer with a null body still goes past this check.
        if (getCartViewModel().currentCartValue?.data?.footer == null ||
            getCartViewModel().currentCartValue?.data?.footer?.body?.isEmpty() == true
        )
            return

        binding.footerRv.visibility = View.VISIBLE
        binding.footerRv.layoutManager = LinearLayoutManager(binding.footerRv.context)
        val footerAdapter = FooterAdapter(
            getCartViewModel().currentCartValue?.data?.footer?.body,
            binding.footerRv.context,
            getCartViewModel().privacyPolicy,
        )
        binding.footerRv.adapter = footerAdapter
    }

    companion object
}
