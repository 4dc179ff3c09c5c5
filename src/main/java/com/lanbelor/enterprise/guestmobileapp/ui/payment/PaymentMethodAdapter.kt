/*
 * Binds a fixed list of stored payment cards into RecyclerView rows, each with a brand icon,
 * masked number, expiry, radio button and an edit or delete action. Row taps come from
 * PaymentMethodViewHolder back to this adapter, which is its own PaymentMethodClickListener. The
 * adapter updates the shared currentSelection and forwards the choice to the
 * StoredPaymentSelectionListener. Bound holders are remembered by position so a tap can uncheck
 * the others directly, while selection set from code goes through notifyDataSetChanged and a full
 * rebind. When the disableDiscoverCreditCard flag is on, Discover and JCB cards can only be
 * deleted.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.payment

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemPaymentMethodBinding
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.UiConfigStoredPaymentInfo
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.cart.StoredPaymentSelectionListener
import com.lanbelor.enterprise.guestmobileapp.utils.formatPaymentCardSuperScript
import com.lanbelor.enterprise.guestmobileapp.utils.isAmexCode
import com.lanbelor.enterprise.guestmobileapp.utils.isDiscoverCode
import com.lanbelor.enterprise.guestmobileapp.utils.isExpiredPayment
import com.lanbelor.enterprise.guestmobileapp.utils.isJCBCode
import com.lanbelor.enterprise.guestmobileapp.utils.isMasterCardCode
import com.lanbelor.enterprise.guestmobileapp.utils.isUATPCode
import com.lanbelor.enterprise.guestmobileapp.utils.isVisaCode
import com.lanbelor.enterprise.guestmobileapp.utils.serverToMMYYYY

class PaymentMethodAdapter(
    private val storedPayments: List<StoredPaymentResponseInfo>,
    private val uniqueAddressesList: List<PaymentUniqueAddressesInfo>,
    private val listener: StoredPaymentSelectionListener,
    private val uiConfig: UiConfigStoredPaymentInfo?,
) : RecyclerView.Adapter<PaymentMethodViewHolder>(), PaymentMethodClickListener {

    /**
     * Entries are overwritten on rebind but never removed, so one recycled holder may sit under
     * several positions; onPaymentMethodSelected compares holders by identity.
     */
    private val holderMap = ArrayMap<Int, PaymentMethodViewHolder>()
    /**
     * Null until a tap or a setter fills it; while null, binding checks the row marked default
     * instead.
     */
    private var currentSelection: StoredPaymentResponseInfo? = null
    /**
     * Its disableDiscoverCreditCard value decides the Discover icon, the delete-only CTA and the
     * last onEditClicked argument.
     */
    private val featureFlags: IFeatureFlags by featureFlagsProvider()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holderMap[position] = holder
        val binding: ItemPaymentMethodBinding = holder.binding

        // With a selection, the radio matches by storedPaymentKey while the Default label still
        // follows the default field, e.g. choosing card B checks B but card A keeps its label.
        if (currentSelection != null) {
          binding.radioOption.isChecked = currentSelection?.storedPaymentKey == storedPayments[position].storedPaymentKey
            if (storedPayments[position].default == true) {
                binding.tvDefault.visibility = View.VISIBLE
            } else {
                binding.tvDefault.visibility = View.GONE
            }
        } else if (storedPayments[position].default == true) {
            binding.tvDefault.visibility = View.VISIBLE
            binding.radioOption.isChecked = true
        } else {
            binding.tvDefault.visibility = View.GONE
            binding.radioOption.isChecked = false
        }
        // The brand code, not the account digits, picks the icon.
        val accountNumber = storedPayments[position].paymentMethodCode
        // First match wins, and a null code falls through to the generic icon.
        when {
            accountNumber?.isVisaCode() == true -> {
                binding.ivCard.setImageResource(R.drawable.ic_visa)
            }

            accountNumber?.isMasterCardCode() == true -> {
                binding.ivCard.setImageResource(R.drawable.ic_mastercard)
            }

            accountNumber?.isAmexCode() == true -> {
                binding.ivCard.setImageResource(R.drawable.ic_american_express)
            }

            // With the flag on, a Discover code skips this branch and drops to the remaining ones.
            accountNumber?.isDiscoverCode() == true && !featureFlags.disableDiscoverCreditCard -> {
                binding.ivCard.setImageResource(R.drawable.ic_discover)
            }

            accountNumber?.isUATPCode() == true -> {
                binding.ivCard.setImageResource(R.drawable.payment_icons_dark_uatp)
            }

            else -> {
                binding.ivCard.setImageResource(R.drawable.ic_card_icons_default)
            }
        }

        val app = SpiritMobileApplication.getInstance()

        // Restricted cards show Delete and get a radio that ignores clicks, so they can't be
        // picked; tvEdit stays clickable, and onEditPaymentMethodClicked then passes true.
        // uiConfig labels override the string resources.
        if (isDiscoverCard(position)) {
            binding.tvEdit.text = uiConfig?.selectPaymentScreen?.ctaLabelDelete ?: app.getString(R.string.action_delete)
            binding.tvEdit.isFocusable = false
            binding.radioOption.isClickable = false
        } else {
            binding.tvEdit.text = uiConfig?.selectPaymentScreen?.ctaLabelEdit ?: app.getString(R.string.edit)
            binding.tvEdit.isFocusable = true
            binding.radioOption.isClickable = true
        }
        // Reset on every bind because holders are recycled across rows.
        binding.tvEdit.setTextColor(app.getColor(R.color.add_blue))
        binding.tvEdit.isClickable = true

        // Values of 16 characters or fewer are shown as they are, and longer ones are decrypted
        // first. A null code leaves the row without a number.
        binding.tvCardNumber.text =
            storedPayments[position].paymentMethodCode?.let {
                it.formatPaymentCardSuperScript(
                    storedPayments[position].accountNumber?.takeIf { n -> n.length <= 16 }
                        ?: SpiritMobileApplication.getInstance().getBeEncryptionProvider().decrypt(storedPayments[position].accountNumber ?: "")
                )
            }
        // The expiration is always decrypted, with a null value passed as an empty string. The
        // result is then reformatted by serverToMMYYYY.
        val expiryDate =
            SpiritMobileApplication.getInstance().getBeEncryptionProvider().decrypt(storedPayments[position].expiration ?: "")
                ?.let { it.serverToMMYYYY() }

        // An expired card gets red text and a hidden, unchecked radio, overriding any check set
        // above. INVISIBLE keeps the radio's layout space.
        if (expiryDate?.isExpiredPayment() == true) {
            binding.tvExpiryDate.setTextAppearance(R.style.BoldErrorRedTextThirteen)
            binding.tvExpiryDate.text =
                String.format(holder.binding.tvExpiryDate.context.getString(R.string.expired_date), expiryDate)
            binding.radioOption.visibility = View.INVISIBLE
            binding.radioOption.isChecked = false
        } else {
            // Restores the style and visibility that a recycled expired row may have changed.
            binding.tvExpiryDate.setTextAppearance(R.style.RegularGrayTextThirteenSansPro)
            binding.radioOption.visibility = View.VISIBLE
            binding.tvExpiryDate.text =
                String.format(holder.binding.tvExpiryDate.context.getString(R.string.expires_date), expiryDate)
        }
    }

    override fun getItemCount(): Int {
        return storedPayments.size
    }

    override fun onPaymentMethodSelected(holder: PaymentMethodViewHolder) {
        // Only the tapped row stays checked among the holders that have been bound, and a later
        // rebind shows the same selection.
        currentSelection = storedPayments[holder.adapterPosition]
        holderMap.keys.forEach { key ->
            holderMap[key]?.binding?.radioOption?.isChecked = holderMap[key] === holder
        }
        // The listener gets the same item that was just stored in currentSelection.
        listener.storePaymentSelectionMade(storedPayments[holder.adapterPosition])
    }

    /**
     * The last parameter of onEditClicked tells the listener whether the selected payment card is a Discover or JCB card
     * while [disableDiscoverCreditCard] is enabled, so the card is not to be edited.
     */
    override fun onEditPaymentMethodClicked(holder: PaymentMethodViewHolder) {
        // The screen event is logged before the listener call, with the edit title even for
        // delete-only cards.
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(holder.binding.tvEdit
            .resources.getString(R.string.edit_payment_title))

        // If the position is gone or the card has no code, onEditClicked is skipped, but
        // trackAnalyticsOnEdit below still runs.
        storedPayments.getOrNull(holder.adapterPosition)?.paymentMethodCode?.let {
            if (featureFlags.disableDiscoverCreditCard && (it.isDiscoverCode() || it.isJCBCode())) {
            listener.onEditClicked(storedPayments[holder.adapterPosition],uniqueAddressesList,true)
            } else {
                listener.onEditClicked(storedPayments[holder.adapterPosition],uniqueAddressesList,false)
            }
        }
        listener.trackAnalyticsOnEdit()
    }

    /**
     * Selects by index for callers and throws for an out-of-range index. It notifies the listener
     * as a tap would, then rebinds every row instead of touching holderMap.
     */
    fun setPaymentMethodSelectedManually(index: Int) {
        currentSelection = storedPayments[index]
        listener.storePaymentSelectionMade(storedPayments[index])
        notifyDataSetChanged()
    }

    /**
     * Sets the selection without notifying the listener. Rows match by storedPaymentKey, so an
     * item whose key is in no row leaves every radio unchecked.
     */
    fun setCurrentPaymentSelection(paymentResponse: StoredPaymentResponseInfo) {
        currentSelection = paymentResponse
        notifyDataSetChanged()
    }

    /** Checks for a Discover or JCB card while these are disabled, so only the Delete CTA can be used. */
    private fun isDiscoverCard(position: Int): Boolean {
        // Out-of-range positions give false through getOrNull.
        if(featureFlags.disableDiscoverCreditCard &&
            (storedPayments.getOrNull(position)?.paymentMethodCode?.isDiscoverCode() == true ||
            storedPayments.getOrNull(position)?.paymentMethodCode?.isJCBCode()  == true)){
            return true
        }
        return false
    }
}
