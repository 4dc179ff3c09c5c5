/*
 * Holds one inflated tax-and-fee row binding so the adapter can set its text views directly.
 */
package com.lanbelor.enterprise.guestmobileapp.cart

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemOptionsTaxesAndFeesRowBinding

class TaxesAndFeesHolder(val view: ItemOptionsTaxesAndFeesRowBinding) : RecyclerView.ViewHolder(view.root)
