package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.View
import android.widget.ExpandableListView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCartBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartData
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.RedeemVoucherData
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.RedeemVoucherSuccessfulData
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

class CartActivity : BaseRestoreActivity(), PaymentBottomSheetListener {

    private lateinit var binding: ActivityCartBinding
    private lateinit var cartSeatsAdapter: CartSeatsAdapter
    private lateinit var cartBagsAdapter: CartBagsAdapter
    private lateinit var bundleAdapter: BundleAdapter
    private lateinit var dataManager: DataManager
    private var sender: String? = null

    private fun initializeViews() {
        dataManager = DataManager.getInstance()

        binding.activityCartToolbar.tvTitleToolbar.text = getString(R.string.review_cart)

        // Exact, case-sensitive match. A null sender falls to the "pay" label without throwing.
        if (sender.equals("booking", ignoreCase = false)) {
            binding.expressCart.btnNext.text =
                getString(R.string.book_this_trip)
        } else {
            binding.expressCart.btnNext.text =
                getString(R.string.pay)
        }

        binding.activityCartToolbar.tvTitleToolbar.text = getString(R.string.review_cart)

        handleOnGroupClickListenerOnFlightExpandable()
        handleOnGroupClickListenerOnTaxesAndFeesExpandable()
        binding.addVoucherCta.setOnClickListener {
            showRedeemVoucherBottomSheet()
        }

        // Reads the state before the list toggles the group. If it is expanded now, this click
        // collapses it. Returning false lets the list do the toggle; true swallows clicks on any
        // other group.
        binding.seats.setOnGroupClickListener { parent: ExpandableListView, _: View?, groupPosition: Int, _: Long ->
            if (groupPosition == 0) {
                // Stores the state the group will have after this click.
                cartSeatsAdapter.setExpandedState(!parent.isGroupExpanded(groupPosition))
                if (parent.isGroupExpanded(groupPosition)) {
                    cartSeatsAdapter.setExpandableListHeightCollapsed(
                        cartSeatsAdapter, binding.seats
                    )
                } else {
                    cartSeatsAdapter.setExpandableListHeightExpanded(
                        cartSeatsAdapter, binding.seats
                    )
                }
                false
            } else {
                true
            }
        }

        // Same toggle handling as the seats list, applied to bags.
        binding.bags.setOnGroupClickListener { parent: ExpandableListView, _: View?, groupPosition: Int, _: Long ->
            if (groupPosition == 0) {
                cartBagsAdapter.setExpandedState(!parent.isGroupExpanded(groupPosition))
                if (parent.isGroupExpanded(groupPosition)) {
                    cartBagsAdapter.setExpandableListHeightCollapsed(
                        cartBagsAdapter, binding.bags
                    )
                } else {
                    cartBagsAdapter.setExpandableListHeightExpanded(
                        cartBagsAdapter, binding.bags
                    )
                }
                false
            } else {
                true
            }
        }

        // Same toggle handling as the seats list, applied to the bundle.
        binding.bundle.setOnGroupClickListener { parent: ExpandableListView, _: View?, groupPosition: Int, _: Long ->
            if (groupPosition == 0) {
                bundleAdapter.setExpandedState(!parent.isGroupExpanded(groupPosition))
                if (parent.isGroupExpanded(groupPosition)) {
                    bundleAdapter.setExpandableListHeightCollapsed(
                        bundleAdapter, binding.bundle
                    )
                } else {
                    bundleAdapter.setExpandableListHeightExpanded(
                        bundleAdapter, binding.bundle
                    )
                }
                false
            } else {
                true
            }
        }

        binding.iceBannerLayout.mastercardCardParent.setOnClickListener {
            getCartViewModel().getBoaParameters()
           getBoaViewModel().boaAnalytics.trackCta(getString(R.string.review_cart))
        }
    }

    private fun createVoucherData(cartData: CartData?): RedeemVoucherData {
        // A null cart gives no payments, so the redeemed list is empty.
        val payments = cartData?.payments.orEmpty()
        val voucherConfig = cartData?.uiConfig?.voucherRedemptionBottomSheetV2

        // Only "VO" and "CF" payments are listed. "VO" uses the voucher config entry and "CF" the
        // credit one.
        val redeemedVouchers = payments
            .filter { it.code == "VO" || it.code == "CF" }
            .map { payment ->
                val redemptionId = if (payment.code == "VO") {
                    AppConstants.VOUCHER_ID
                } else {
                    AppConstants.CREDIT_ID
                }
                val labelForAppliedRedemptionText = voucherConfig
                    ?.find { config -> config.id == redemptionId }

                // With no matching config entry the text is empty. Otherwise the placeholder
                // becomes the reference number, or is removed if that is null.
                val appliedRedemptionText = labelForAppliedRedemptionText?.labelForAppliedRedemptionText.orEmpty()
                    .replace("REDEMPTION_NUMBER_PLACEHOLDER_TEXT", payment.referenceNumber.orEmpty())

                // The amount gets a minus sign, so "25.00" shows as "-25.00". A null or empty
                // amount gives "".
                RedeemVoucherSuccessfulData(
                    referenceNumber = payment.referenceNumber.orEmpty(),
                    appliedRedemptionText = appliedRedemptionText,
                    maxVoucherRedeemCents = payment.amount?.takeIf { it.isNotEmpty() }?.let { "-$it" }
                        .orEmpty(),
                    voucherCode = payment.code
                )
            }

        val voucherAlert = cartData?.uiConfig?.cartScreen?.redemptionTileV2

        val areVouchersApplied = getCartViewModel().getVoucherApplied(voucherAlert)
        var data = RedeemVoucherData(
            redeemVoucherSuccessfulData = redeemedVouchers,
            finalVoucherAmount = cartData?.totalAmountOfVoucherRedeemed,
            appliedVouchers = areVouchersApplied
        )
        // Only user flow 0 shows the redemption tile's title and description
        if (DataManager.getInstance().userFlow == 0 && voucherAlert != null) {
            // copy keeps the redeemed list, total and applied state, and only fills in the tile
            // texts.
            data = data.copy(
                albenzaTitle = voucherAlert.title.orEmpty(),
                albenzaSubText = voucherAlert.description.orEmpty()
            )
        }
        return data
    }

}
