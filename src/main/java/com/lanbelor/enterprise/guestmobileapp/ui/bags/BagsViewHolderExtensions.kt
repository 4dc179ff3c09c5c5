/*
 * Switches an add/remove button between its two looks, depending on whether the item is selected.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import android.widget.Button

import androidx.core.content.res.ResourcesCompat

import com.lanbelor.enterprise.guestmobileapp.R

fun Button.toggleSelectionButton(
    selected: Boolean,
    price: String
) {
    // Selected shows a remove label in blue on a white, blue-bordered background; unselected shows
    // the price inside the add label, in white on solid blue.
    if (selected) {
        this.setTextColor(context.resources.getColor(R.color.add_blue, null))
        this.text = context.resources.getString(R.string.remove_cap)
        this.background = ResourcesCompat.getDrawable(
            context.resources, R.drawable.bg_solid_white_blue_border_btn, null
        )
    } else {
        this.setTextColor(context.resources.getColor(R.color.white, null))
        this.text = context.resources.getString(R.string.add_dollar_amount, price)
        this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_solid_blue_btn, null)
    }
}
