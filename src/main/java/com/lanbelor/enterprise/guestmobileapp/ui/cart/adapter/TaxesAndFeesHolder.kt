/*
 * Wraps the award-booking tax and fee row binding and hands its root view to RecyclerView.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemAwardBookingTaxesAndFeesRowBinding

class TaxesAndFeesHolder(val view: ItemAwardBookingTaxesAndFeesRowBinding) : RecyclerView.ViewHolder(
    view.root
)
