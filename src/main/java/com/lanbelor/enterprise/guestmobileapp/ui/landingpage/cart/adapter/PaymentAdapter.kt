/*
 * Shows a list of CreditCardModel entries in a RecyclerView, one row per card. onCreateViewHolder
 * inflates item_payment_method_view into a PaymentViewHolder, and getItemCount reports the list
 * size. creditCards is a var, but reassigning it does not redraw rows until the adapter is
 * notified.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model.CreditCardModel

class PaymentAdapter(var creditCards: List<CreditCardModel>) :
    RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder>() {

    class PaymentViewHolder(val paymentItem: View) : RecyclerView.ViewHolder(paymentItem)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentViewHolder {
        /**
         * Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
         * still supplies the layout params.
         */
        val viewItem = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment_method_view, parent, false)

        return PaymentViewHolder(viewItem)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val card = creditCards[position]
        holder.paymentItem
    }

    /**
     * This sets the range of positions passed to onBindViewHolder; for three cards that is 0 to 2.
     */
    override fun getItemCount(): Int = creditCards.size
}
