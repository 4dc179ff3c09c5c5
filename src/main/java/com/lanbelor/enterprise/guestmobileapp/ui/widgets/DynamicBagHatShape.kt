/*
 * Builds a rounded rectangle GradientDrawable with a solid fill and a border whose width defaults
 * to 1 pixel.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.widgets

import android.graphics.drawable.GradientDrawable

fun createBagDetailBackground(cornerRadius: Float, solidColor: Int, strokeColor: Int, strokeWidth: Int = 1): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setCornerRadius(cornerRadius)
        setColor(solidColor)
        setStroke(strokeWidth, strokeColor)
    }
}
