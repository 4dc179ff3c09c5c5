/*
 * Wraps one options-cart segment row binding so a RecyclerView adapter can reach its views.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsCartSegmentsItemRowBinding

class SectionsHolder(
    val view: OptionsCartSegmentsItemRowBinding
) : RecyclerView.ViewHolder(view.root)
