/*
 * A RecyclerView adapter that lists stored payment cards, each with a radio button, a brand icon,
 * a card number and an expiry line. The radio state depends on currentSelection: while it is null,
 * cards flagged default are checked, and once set, only the matching card is. A tap updates the
 * remembered holders directly and reports the card to the listener. The two public setters change
 * the selection from outside and rebind every row.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.segment.analytics.Analytics
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemPaymentMethodBinding
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PaymentResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.UniqueAddresses
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.formatPaymentCardSuperScript
import com.lanbelor.enterprise.guestmobileapp.utils.isAmexCode
import com.lanbelor.enterprise.guestmobileapp.utils.isDiscoverCode
import com.lanbelor.enterprise.guestmobileapp.utils.isExpiredPayment
import com.lanbelor.enterprise.guestmobileapp.utils.isMasterCardCode
import com.lanbelor.enterprise.guestmobileapp.utils.isUATPCode
import com.lanbelor.enterprise.guestmobileapp.utils.isVisaCode
import com.lanbelor.enterprise.guestmobileapp.utils.serverToMMYYYY

class PaymentMethodAdapter(
    private val storedPayments: List<PaymentResponse>,
    private val uniqueAddressesList: List<UniqueAddresses>,
    private val listener: StoredPaymentSelectionListener
) : RecyclerView.Adapter<PaymentMethodViewHolder>(), PaymentMethodClickListener {

    /**
     * Maps each bound position to its holder, so a tap can update radio buttons without rebinding.
     */
    private val holderMap = ArrayMap<Int, PaymentMethodViewHolder>()
    /**
     * Stays null until a tap or a public setter assigns it.
     */
    private var currentSelection: PaymentResponse? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holderMap[position] = holder
        val binding = holder.binding
        // With a selection, the radio button follows equals against currentSelection, while the
        // Default label still follows the card's own flag.
        if (currentSelection!=null) {
            if (storedPayments[position] == currentSelection) {
                binding.radioOption.isChecked = true
            } else {
                binding.radioOption.isChecked = false
            }
            if(storedPayments[position].default == true){
                binding.tvDefault.visibility = View.VISIBLE
            } else {
                binding.tvDefault.visibility = View.GONE
            }
        } else {
            // With no selection, every card whose default is true is both labelled and checked.
            if(storedPayments[position].default == true){
                binding.tvDefault.visibility = View.VISIBLE
                binding.radioOption.isChecked = true
            } else {
                binding.tvDefault.visibility = View.GONE
                binding.radioOption.isChecked = false
            }
        }

        when {
            storedPayments[position].paymentMethodCode?.isVisaCode() == true -> binding.ivCard.setImageResource(R.drawable.ic_visa)

            storedPayments[position].paymentMethodCode?.isMasterCardCode() == true -> binding.ivCard.setImageResource(R.drawable.ic_mastercard)

            storedPayments[position].paymentMethodCode?.isAmexCode() == true -> binding.ivCard.setImageResource(R.drawable.ic_american_express)

            storedPayments[position].paymentMethodCode?.isDiscoverCode() == true -> binding.ivCard.setImageResource(R.drawable.ic_discover)

            storedPayments[position].paymentMethodCode?.isUATPCode() == true -> binding.ivCard.setImageResource(R.drawable.payment_icons_dark_uatp)

            else -> binding.ivCard.setImageResource(R.drawable.ic_card_icons_default)
        }

       // A null account number becomes an empty string before _decrypt, and a null
       // paymentMethodCode leaves the text null.
       binding.tvCardNumber.text = storedPayments[position].paymentMethodCode?.formatPaymentCardSuperScript(UtilityMethods._decrypt(storedPayments[position].accountNumber ?: ""))

      // Null when _decrypt returns null, which sends the row to the non-expired branch with a null
      // date.
      val expiryMMYYYY = UtilityMethods._decrypt(storedPayments[position].expiration)?.run {
             serverToMMYYYY()
        }

        // Runs after the selection logic, so an expired card is unchecked and its radio hidden
        // even if it is selected or default; INVISIBLE keeps its layout space.
        if(expiryMMYYYY?.isExpiredPayment() == true) {
            binding.tvExpiryDate.setTextAppearance(R.style.BoldErrorRedTextThirteen)
            binding.tvExpiryDate.text = String.format(holder.binding.tvExpiryDate.context.getString(R.string.expired_date),expiryMMYYYY)
            binding.radioOption.visibility = View.INVISIBLE
            binding.radioOption.isChecked = false
        } else {
            binding.tvExpiryDate.setTextAppearance(R.style.RegularGrayTextThirteenSansPro)
            binding.radioOption.visibility = View.VISIBLE
            binding.tvExpiryDate.text = String.format(holder.binding.tvExpiryDate.context.getString(R.string.expires_date),expiryMMYYYY)
        }
    }

    override fun getItemCount(): Int {
        return storedPayments.size
    }

    /**
     * currentSelection is set to the tapped card, so a later rebind shows the same selection.
     */
    override fun onPaymentMethodSelected(holder: PaymentMethodViewHolder) {
        currentSelection = storedPayments[holder.adapterPosition]
        // Checks only the holder at the tapped position and unchecks every other remembered
        // holder.
        for (index in holderMap.keys) {
            holderMap[index]?.let { it.binding.radioOption.isChecked = it.adapterPosition == holder.adapterPosition }
        }
        listener.storePaymentSelectionMade(storedPayments[holder.adapterPosition])
    }

    /**
     * Records a screen event through Segment Analytics, then passes the card and the full address
     * list to the listener.
     */
    override fun onEditPaymentMethodClicked(holder: PaymentMethodViewHolder) {
        Analytics.with(holder.binding.tvEdit.context).screen(holder.binding.tvEdit.resources.getString(R.string.edit_payment_title))
        listener.onEditClicked(storedPayments[holder.adapterPosition],uniqueAddressesList)
        listener.trackAnalyticsOnEdit()
    }

    /**
     * index must lie within storedPayments. The listener is told just as for a tap, then every row
     * is rebound.
     */
    fun setPaymentMethodSelectedManually(index: Int) {
        currentSelection = storedPayments[index]

        listener.storePaymentSelectionMade(storedPayments[index])
        this.notifyDataSetChanged()
    }

    /**
     * Unlike setPaymentMethodSelectedManually, this does not notify the listener. If
     * paymentResponse equals no stored card, no row is checked.
     */
    fun setCurrentPaymentSelection(paymentResponse: PaymentResponse) {
        currentSelection = paymentResponse
        this.notifyDataSetChanged()
    }
}
