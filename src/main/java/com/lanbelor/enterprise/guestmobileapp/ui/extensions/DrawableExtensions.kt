/*
 * Recolours a layered hat background at runtime from HatDetailsInfo colours by mutating the fill,
 * ear and mask layers and writing them back into their parents, logging rather than throwing on
 * failure.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.extensions

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.bags.HatDetailsInfo
import com.lanbelor.enterprise.guestmobileapp.utils.logger

private const val TAG = "DrawableExtensions"

/**
 * Does nothing unless the receiver is a LayerDrawable with backgroundShape and earDrawable layers,
 * where earDrawable is itself a LayerDrawable holding earShape and triangleMask.
 */
fun Drawable.setBackgroundShape(resources: Resources, hatDetails: HatDetailsInfo) {
    if (this is LayerDrawable) {
        // A missing layer or one of the wrong type throws here, leaving the drawable partly or
        // wholly unchanged apart from a log line.
        runCatching {
            // mutate gives each layer its own state, so recolouring does not leak into other
            // drawables loaded from the same resource.
            val earShapeWithMask = findDrawableByLayerId(R.id.earDrawable).mutate() as LayerDrawable

            val backgroundShapeDrawable =
                findDrawableByLayerId(R.id.backgroundShape).mutate() as GradientDrawable
            val earShapeDrawable =
                earShapeWithMask.findDrawableByLayerId(R.id.earShape).mutate() as GradientDrawable
            val triangleMaskDrawable =
                earShapeWithMask.findDrawableByLayerId(R.id.triangleMask).mutate()


            hatDetails.earColor?.let {
                earShapeDrawable.setColor(it)
            }

            backgroundShapeDrawable.setColor(hatDetails.bgColor)

            // Tint the triangle mask to match the background color
            triangleMaskDrawable.setTint(hatDetails.bgColor)

            backgroundShapeDrawable.setStroke(
                resources.getDimensionPixelSize(R.dimen.oneDp),
                hatDetails.borderColor
            )
            earShapeWithMask.setDrawableByLayerId(R.id.triangleMask, triangleMaskDrawable)
            earShapeWithMask.setDrawableByLayerId(R.id.earShape, earShapeDrawable)

            // With no earColor the whole ear layer is removed rather than drawn in its resource
            // colour.
            setDrawableByLayerId(
                R.id.earDrawable,
                if (hatDetails.earColor == null) null else earShapeWithMask
            )
            setDrawableByLayerId(R.id.backgroundShape, backgroundShapeDrawable)
        }.onFailure {
            logger().e(TAG, null, "Error while updating dynamic color")
        }
    }
}
