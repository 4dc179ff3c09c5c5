/*
 * Extension helpers that show and hide a RecyclerView, wire item clicks through child attach and
 * detach callbacks, and map icon keys to drawable resources.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.R

/**
 * Only a visible list is hidden. An INVISIBLE list stays INVISIBLE rather than becoming GONE.
 */
fun RecyclerView.remove() {
    if (this.visibility == View.VISIBLE) {
        this.visibility = View.GONE
    }
}


fun RecyclerView.show() {
    this.visibility = View.VISIBLE
}


/**
 * Each child gets a click listener when it attaches, and the listener is cleared on detach, so
 * recycled views never keep a stale one. The position is read at click time, so it can be
 * RecyclerView.NO_POSITION while the item is being removed.
 */
fun RecyclerView.addOnItemClickListener(onClickListener: OnItemClickListener) {
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            view.setOnClickListener {
                val holder = getChildViewHolder(view)
                onClickListener.onItemClicked(holder.bindingAdapterPosition, view)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnClickListener(null)
        }
    })
}

/**
 * Null and unknown keys fall through to the check-mark icon, while an empty key returns 0, meaning
 * no drawable.
 */
fun getIconBasedOnKey(iconKey: String?): Int {
    // Maps an icon key to its drawable resource
    return when (iconKey) {
        "PetInCabin" -> R.drawable.ic_pet
        "Bicycle" -> R.drawable.ic_bike
        "Surfboard" -> R.drawable.ic_surfboard
        "PersonalItem" -> R.drawable.ic_personal_item
        "CarryOn" -> R.drawable.ic_carry_on
        "CheckedBag" -> R.drawable.ic_checked_bag_20
        "OverweightBag" -> R.drawable.ic_bag_overweight
        "OversizedBag" -> R.drawable.ic_bag_oversized
        "FreeChangeCancel" -> R.drawable.ic_flight_flex
        "ShortcutSecurity" -> R.drawable.icons_shortcut_security_updated
        "ShortcutBoarding" -> R.drawable.ic_shortcut_boarding
        "PriorityBoarding" -> R.drawable.ic_priority_boarding
        "PriorityCheckIn" -> R.drawable.ic_priority_check_in
        "FoodBeverage" -> R.drawable.ic_meals
        "FoodBeverage25Off" -> R.drawable.ic_meals
        "Wifi" -> R.drawable.icons_wifi
        "Seat" -> R.drawable.ic_seat_black
        "CF" -> R.drawable.flight_credit
        "VO" -> R.drawable.voucher
        "Group1Seat" -> R.drawable.ic_bfs
        "Group3Seat" -> R.drawable.ic_stretched_seat
        "" -> 0
        else -> R.drawable.ic_check_mark_20
    }
}
