/*
 * Base holder for trip rows: each subclass binds a TripItem and fires a callback that takes no
 * arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem

abstract class TripViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(tripItem: TripItem, addOrRemoveAction: () -> Unit)
}
