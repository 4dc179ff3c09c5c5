/*
 * Lists credit cards as rows inflated from item_payment_method_view, one row per CreditCardModel.
 * getItemCount reads the creditCards property on each call, so it reflects whichever list is
 * assigned at that moment.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.CreditCardModel

class PaymentAdapter(var creditCards : List<CreditCardModel>) : RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_method_view, parent, false)
        return PaymentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return  creditCards.size
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val creditCardModel = creditCards[position]
        val paymentItem = holder.paymentItem
    }

   /**
    * Keeps the inflated row root as paymentItem, so binding code can reach the row's views.
    */
   class PaymentViewHolder(val paymentItem: View) : RecyclerView.ViewHolder(paymentItem)
}
