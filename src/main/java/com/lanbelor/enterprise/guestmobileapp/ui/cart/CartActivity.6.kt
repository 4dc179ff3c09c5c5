package com.lanbelor.enterprise.guestmobileapp.ui.cart

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCartBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.CartAwardsBookingTaxesAndFeesAdapter

/**
 * Cart screen that lets the user redeem a voucher from a bottom sheet and, on success, collapses
 * its expanded lists and reloads the cart.
 */
class CartActivity : BaseRestoreActivity(), PaymentBottomSheetListener {
    private lateinit var binding: ActivityCartBinding
    private var isVoucherRedeemSuccess = false
    private var redeemSuccessMessage: String? = null
    private lateinit var flightAdapter: FlightAdapter
    private lateinit var cartOptionsAdapter: CartOptionsAdapter
    private lateinit var cartAwardsBookingTaxesAndFeesAdapter: CartAwardsBookingTaxesAndFeesAdapter
    private lateinit var saversClubAdapter: SaversClubAdapter
    private lateinit var cartSeatsAdapter: CartSeatsAdapter
    private lateinit var cartBagsAdapter: CartBagsAdapter
    private lateinit var bundleAdapter: BundleAdapter

    // Collapses every expanded cart list, then reloads the cart.
    private fun resetCartUIAndUpdateDataOnRedeemSuccess() {
        // Each adapter is lateinit and may not be set yet; reading one before assignment throws,
        // so every block checks isInitialized first.
        if (::flightAdapter.isInitialized) {
            flightAdapter.run {
                // Compared with true, so a null expanded state counts as collapsed and is left
                // alone.
                if (isExpandedState() == true) {
                    setExpandedState(false)
                    // The label picks the activity's binding, since inside run the receiver is the
                    // adapter.
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.flights)
                }
            }
        }
        if (::cartOptionsAdapter.isInitialized) {
            cartOptionsAdapter.run {
                if (isExpandedState() == true) {
                    setExpandedState(false)
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.options)
                }
            }
        }
        if (::cartAwardsBookingTaxesAndFeesAdapter.isInitialized) {
            cartAwardsBookingTaxesAndFeesAdapter.run {
                if (isExpandedState() == true) {
                    setExpandedState(false)
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.taxesAndFees)
                }
            }
        }
        if (::saversClubAdapter.isInitialized) {
            saversClubAdapter.run {
                if (isExpandedState() == true) {
                    setExpandedState(false)
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.saversClub)
                }
            }
        }
        if (::cartSeatsAdapter.isInitialized) {
            cartSeatsAdapter.run {
                if (isExpandedState() == true) {
                    setExpandedState(false)
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.seats)
                }
            }
        }
        if (::cartBagsAdapter.isInitialized) {
            cartBagsAdapter.run {
                if (isExpandedState() == true) {
                    setExpandedState(false)
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.bags)
                }
            }
        }
        if (::bundleAdapter.isInitialized) {
            bundleAdapter.run {
                if (isExpandedState() == true) {
                    setExpandedState(false)
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.bundle)
                }
            }
        }
        // Runs even when no adapter was set or expanded.
        getCartViewModel().postCart()
    }

    private fun showRedeemVoucherBottomSheet() {
        // With no cart value, or a failed result, no sheet is shown.
        getCartViewModel().cart.value?.run {
            if (succeeded) {
                // The cast relies on a succeeded result being ObjResult.Success.
                val cartResponse = (this as ObjResult.Success<CartResponse>).data
                // Total and config may each be null when the response omits them.
                getVoucherViewModel().setVoucherBottomSheetData(
                    cartResponse.data?.total?.amount,
                    cartResponse.data?.uiConfig?.voucherRedemptionBottomSheetV2
                )
                RedeemVoucherBottomSheet().also { bottomSheet ->
                    bottomSheet.show(supportFragmentManager, "RedeemVoucherBottomSheet")
                    // The flag and message set here are never cleared in this code.
                    bottomSheet.onVoucherRedeemSuccess { successMsg ->
                        isVoucherRedeemSuccess = true
                        redeemSuccessMessage = successMsg
                        resetCartUIAndUpdateDataOnRedeemSuccess()
                    }
                }
            }
        }
    }

}
