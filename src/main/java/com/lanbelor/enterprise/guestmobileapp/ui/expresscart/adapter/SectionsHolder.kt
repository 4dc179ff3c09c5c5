/*
 * Wraps an inflated section row binding so the adapter can reach its title and nested list.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsCartSegmentsItemRowBinding

class SectionsHolder(val view: OptionsCartSegmentsItemRowBinding) :
    RecyclerView.ViewHolder(view.root)
