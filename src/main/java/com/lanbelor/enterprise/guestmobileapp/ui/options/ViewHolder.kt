/*
 * Declares the base for option list holders: each binds a JourneyItem and is given a callback that
 * takes a String.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem

abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(journeyItem: JourneyItem, addOrRemoveAction: (String) -> Unit)
}
