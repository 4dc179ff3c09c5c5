/*
 * Holds one flight taxes-and-fees row binding for a RecyclerView, rooted at the binding's root
 * view.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightTaxesAndFeesRowBinding

class TaxesAndFeesHolder(
    val view: ItemFlightTaxesAndFeesRowBinding
): RecyclerView.ViewHolder(view.root)
