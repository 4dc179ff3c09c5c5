/*
 * Holder for the location-prompt header row; it only wraps the binding and attaches no click
 * handling.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutTurnOnLocationBinding

class NearMeHeaderViewHolder(var binding: LayoutTurnOnLocationBinding)
    : RecyclerView.ViewHolder(binding.root)
