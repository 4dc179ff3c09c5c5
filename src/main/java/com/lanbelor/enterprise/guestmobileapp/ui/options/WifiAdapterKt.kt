/*
 * Restyles a button into its edit state: blue text, the edit label and a white background with a
 * blue border, all read from the given resources.
 */
@file:JvmName("WifiAdapterKt")

package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.content.res.Resources
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import com.lanbelor.enterprise.guestmobileapp.R

internal fun Button.toggleEditButton(resources: Resources) {
    this.setTextColor(resources.getColor(R.color.add_blue, null))
    this.text = resources.getString(R.string.edit)
    this.background =
        ResourcesCompat.getDrawable(resources, R.drawable.bg_solid_white_blue_border_btn, null)
}
