/*
 * Declares four RecyclerView holders that keep nothing but the inflated row binding, so the
 * adapters binding cart rows reach each row's views through holder.binding without view lookups;
 * the binding's root is passed to the base class as the holder's item view.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.CartFooterRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CartPassengerViewBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightTaxesAndFeesRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SectionsRowBinding

/** The row holders of the cart's adapters (and the express cart's), each holding its row binding. */
class SectionsViewHolder(val binding: SectionsRowBinding) : RecyclerView.ViewHolder(binding.root)

class CartPassengersViewHolder(val binding: CartPassengerViewBinding) : RecyclerView.ViewHolder(binding.root)

class TaxesAndFeesViewHolder(val binding: ItemFlightTaxesAndFeesRowBinding) : RecyclerView.ViewHolder(binding.root)

class FooterViewHolder(val binding: CartFooterRowBinding) : RecyclerView.ViewHolder(binding.root)
