package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCartBinding
import com.lanbelor.enterprise.guestmobileapp.domain.cart.toTaxesAndInfo
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TaxesAndFeesDto
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.CartAwardsBookingTaxesAndFeesAdapter

// Private helpers that fill the bundle, taxes and fees, savers club, and wallet payment
// sections of the cart screen.
class CartActivity : BaseRestoreActivity(), PaymentBottomSheetListener {

    private lateinit var binding: ActivityCartBinding

    private lateinit var bundleAdapter: BundleAdapter

    private lateinit var cartAwardsBookingTaxesAndFeesAdapter: CartAwardsBookingTaxesAndFeesAdapter

    private lateinit var saversClubAdapter: SaversClubAdapter

    private fun setupBundleCard() {
        // With no bundle data the adapter is never created, so reading bundleAdapter afterwards
        // would throw, since it is lateinit.
        if (getCartViewModel().bundleData != null) {
            binding.bundle.visibility = ExpandableListView.VISIBLE
            bundleAdapter = BundleAdapter(
                getCartViewModel().bundleData, getCartViewModel().currentCartValue?.data?.isSaversClub == true
            )
            binding.bundle.setAdapter(bundleAdapter)
        } else
            binding.bundle.visibility = ExpandableListView.GONE

    }

    private fun setupAwardsBookingTaxesAndFeesCard(taxesAndFeesData: TaxesAndFeesDto?) {
        // Stored before the null check, so a null argument also clears any earlier value in the
        // view model.
        getCartViewModel().taxesAndFeesData = taxesAndFeesData
        if (getCartViewModel().taxesAndFeesData != null) {
            binding.taxesAndFees.visibility = TextView.VISIBLE
            cartAwardsBookingTaxesAndFeesAdapter = CartAwardsBookingTaxesAndFeesAdapter(
                getCartViewModel().taxesAndFeesData?.toTaxesAndInfo()
            )
            binding.taxesAndFees.setAdapter(cartAwardsBookingTaxesAndFeesAdapter)
        } else binding.taxesAndFees.visibility = TextView.GONE
    }

    private fun setupSaversClubCard(cartResponse: CartResponse?) {
        // A missing response or a response with no saversclub both store null and hide the card.
        getCartViewModel().saversClubData = cartResponse?.data?.saversclub
        if (getCartViewModel().saversClubData != null) {
            binding.saversClub.visibility = TextView.VISIBLE
            saversClubAdapter = SaversClubAdapter(getCartViewModel().saversClubData)
            binding.saversClub.setAdapter(saversClubAdapter)
        } else binding.saversClub.visibility = TextView.GONE
    }

    private fun setupWalletSection() {
        binding.walletSection.header.text = getCartViewModel().defaultPaymentResponse?.header
        // This becomes null when there is no stored card.
        getCartViewModel().paymentMethodCode =
            getCartViewModel().defaultPaymentResponse?.storedPaymentMethod?.cardType
        setCardImage()
        if (getCartViewModel().defaultPaymentResponse?.storedPaymentMethod != null) {
            binding.walletSection.addEditPayment.text =
                resources.getText(R.string.edit)
            binding.walletSection.tvCardNumber.text =
                getCartViewModel().defaultPaymentResponse?.cardMessage
            binding.walletSection.tvCardNumber.visibility = TextView.VISIBLE
            binding.walletSection.tvNoPaymentMethod.visibility = TextView.GONE

            // This only ever shows the expiry line. For a card that is not expired, its visibility
            // is left as it was.
            if (getCartViewModel().defaultPaymentResponse?.storedPaymentMethod?.isExpired == true) {
                binding.walletSection.tvExpiredDate.text =
                    getCartViewModel().defaultPaymentResponse?.storedPaymentMethod?.expiry ?: ""
                binding.walletSection.tvExpiredDate.visibility = TextView.VISIBLE
            }
        } else {
            binding.walletSection.addEditPayment.text =
                resources.getText(R.string.add_payment_method_title)
            binding.walletSection.tvNoPaymentMethod.visibility = TextView.VISIBLE

            binding.walletSection.tvNoPaymentMethod.text =
                getCartViewModel().defaultPaymentResponse?.cardMessage
        }

        // Set in both branches, so the same button either edits or adds a payment method.
        binding.walletSection.addEditPayment.setOnClickListener { addEditPaymentClick() }

    }

    private fun setupWalletSectionWithGpay() {
        // Runs before the branches below, which may then check or disable the GPay option.
        setupInitialPaymentOptionsRadioButtons()

        binding.walletSectionWithGpay.header.text =
            getCartViewModel().defaultPaymentResponse?.header
        getCartViewModel().paymentMethodCode =
            getCartViewModel().defaultPaymentResponse?.storedPaymentMethod?.cardType
        setCardImage()
        if (getCartViewModel().defaultPaymentResponse?.storedPaymentMethod != null) {
            binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.text =
                resources.getText(R.string.edit)
            binding.walletSectionWithGpay.googlePayPaymentLayout.tvCardNumber.text =
                getCartViewModel().defaultPaymentResponse?.cardMessage
            binding.walletSectionWithGpay.googlePayPaymentLayout.tvCardNumber.visibility =
                TextView.VISIBLE

            if (getCartViewModel().defaultPaymentResponse?.storedPaymentMethod?.isExpired == true) {
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvExpiredDate.text =
                    getCartViewModel().defaultPaymentResponse?.storedPaymentMethod?.expiry ?: ""
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvExpiredDate.visibility =
                    TextView.VISIBLE
            }
        } else {
            // With no stored card, the card option is hidden and GPay is selected as the payment
            // choice.
            binding.walletSectionWithGpay.googlePayPaymentLayout.cardOptionContainer.visibility =
                View.GONE
            binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.text =
                resources.getText(R.string.add_payment_method_title)
            checkGPayRadioBtn(binding.walletSectionWithGpay.googlePayPaymentLayout)
        }

        // Runs after the card branch, so it applies even when GPay was just checked above.
        if (getCartViewModel().hasPurchasedWifiOrSaversClub()) {
            disableGPayOption()
        }

        binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.setOnClickListener { addEditPaymentClick() }

    }
}
