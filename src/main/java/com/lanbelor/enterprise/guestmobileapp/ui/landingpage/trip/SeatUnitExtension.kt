/*
 * Styles seat-map buttons from a seat unit and the adapter parameters. setSeatBackground picks a
 * drawable and clickability from the unit's background pair. On non-static maps without a pair, it
 * falls back to the unit's own drawable id. It then calls setSeatBackgroundColor, which recolors
 * whatever drawable is already on the button, so the background must be set first.
 * setSeatAssignmentBackgroundColor is a separate path that replaces the background with a tinted
 * copy of the selected-seat drawable.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.domain.seats.BackgroundType
import com.lanbelor.enterprise.guestmobileapp.domain.seats.background

private const val TAG = "SeatUnitExtension"
private val logger = SpiritMobileApplication.getInstance().logger

/**
 * Returns the unit's background pair, or null when none exists; with null, static maps leave the
 * button untouched.
 */
fun Button.setSeatBackground(unitsItem: UnitsItem,parameter: SeatsAdapterParameter):Pair<BackgroundType,Boolean>?{
    var backgroundFound: Boolean? = null
    val background = unitsItem.background(parameter)
    logger.d(TAG, "designator: " + unitsItem.designator + " background type: " + background?.first)
    if (background != null) {
        backgroundFound = true
        // The pair's second value sets clickability even when the type yields no drawable id.
        setBackground(background.first.getBackground(), background.second)
        if (background.first == BackgroundType.GO_SAVVY) {
            // Runs after setBackground, so the bundle color fills the stroke and corner layers of
            // the new drawable.
            this.background.setShapeItemsSolidColor(parameter)
        }
        setSeatBackgroundColor(parameter.currentPaxKey, unitsItem)
    }
    // Null exactly when the unit produced no background pair.
    if (backgroundFound == null) {
        if (!parameter.isStaticSeatMap) {
            setBackground(unitsItem.getBackground(parameter))
            setSeatBackgroundColor(parameter.currentPaxKey, unitsItem)
        }
    }
    return background
}
/**
 * Needs a LayerDrawable with shape_stroke and shape_corner gradient layers; a null bundle color
 * changes nothing, and a failed cast or unparsable color throws to the caller.
 */
private fun Drawable.setShapeItemsSolidColor(parameter: SeatsAdapterParameter) {
    parameter.bundleColor?.let {
        val layerDrawable = this as LayerDrawable
        val goSavvyStroke: GradientDrawable = layerDrawable.findDrawableByLayerId(R.id.shape_stroke) as GradientDrawable
        val goSavvyCornerStroke: GradientDrawable = layerDrawable.findDrawableByLayerId(R.id.shape_corner) as GradientDrawable
        goSavvyStroke.setColor(Color.parseColor(it))
        goSavvyCornerStroke.setColor(Color.parseColor(it))
    }
}
private fun Button.setBackground(drawableId: Int?) {
    drawableId?.let {
        background = ResourcesCompat.getDrawable(context.resources, it, null)

    }
}

/**
 * Clickability is applied even when the id is null, which keeps the current background.
 */
private fun Button.setBackground(drawableId: Int?, isClickable: Boolean) {
    drawableId?.let {
        background = ResourcesCompat.getDrawable(context.resources, it, null)

    }
    this.isClickable = isClickable
}

fun Button.setSeatBackgroundColor(currentPaxKey: String?, seatUnit: UnitsItem) {
    // An empty passenger key is compared as null, so it can match only an entry whose key is null.
    val seatColor = seatUnit.seatColor?.firstOrNull { each -> each.first == currentPaxKey?.takeIf { it.isNotEmpty() } }
    // Nothing is changed when no seat color exists for the passenger
    val paxColor = seatColor?.second ?: return
    paxColor.let {
        when (background) {
            is LayerDrawable -> {
                // Layered seat background
                logger.d(TAG, "Setting LayerDrawable Seat Color for designator: " + seatUnit.designator)
                // A missing layer, a non-gradient layer or an unparsable color ends the block
                // silently; layers colored before the failure keep their new color.
                runCatching {
                    // mutate gives this button its own drawable state, so recoloring does not
                    // spread to other buttons built from the same resource.
                    val layerDrawable = background.mutate() as LayerDrawable
                    val stroke: GradientDrawable =
                        layerDrawable.findDrawableByLayerId(R.id.shape_item_seat_layer1) as GradientDrawable
                    val corner: GradientDrawable =
                        layerDrawable.findDrawableByLayerId(R.id.shape_item_seat_layer2) as GradientDrawable
                    val infantColor: Drawable =
                        layerDrawable.findDrawableByLayerId(R.id.triangle_mask)

                    stroke.setColor(Color.parseColor(it))
                    corner.setColor(Color.parseColor(it))
                    // The triangle mask may be any Drawable, so it is tinted rather than filled.
                    infantColor.setTint(Color.parseColor(it))
                }


            }
            is GradientDrawable -> {
                // Plain seat background
                val gradientDrawable: GradientDrawable = background.mutate() as GradientDrawable
                logger.d(TAG, "Setting GradientDrawable Seat Color for designator: " + seatUnit.designator)
                runCatching {
                    gradientDrawable.setColor(Color.parseColor(it))
                }

            }
            else -> {
            }
        }
    }

    var setDefaultColor = false

    // Set Text color for the seat
    val textColorItem = seatUnit.textColor?.firstOrNull { each -> each.first == currentPaxKey }
    val textColor = textColorItem?.second
    textColor?.let {
        // Text color is applied only over a plain gradient background. Over a layered one, the
        // text keeps its current color because the flag below is still set and the default is
        // skipped.
        if (background is GradientDrawable) {
            val gradientDrawable: GradientDrawable = background as GradientDrawable
            logger.d(TAG, "Setting Text Color for designator: " + seatUnit.designator)
            runCatching {
                setTextColor(Color.parseColor(textColor))
            }

        }
        setDefaultColor = true
    }

    // Default color for text color
    if (!setDefaultColor) {
        setDefaultColor(seatUnit)
    }
}

private fun Button.setDefaultColor(seatUnit: UnitsItem) {
    // isExitRow is nullable, so only an explicit true counts toward white text.
    val textColor: Int = if (seatUnit.isPremium || seatUnit.isPreferred || seatUnit.isExitRow == true) {
        resources.getColor(R.color.colorWhite, null)
    } else {
        resources.getColor(R.color.colorBlack, null)
    }
    setTextColor(textColor)
}

fun Button.setSeatAssignmentBackgroundColor(seatUnit: UnitsItem) {
    val gradientDrawable: GradientDrawable? = ResourcesCompat.getDrawable(
        context.resources,
        R.drawable.seat_selected_bg,
        null
    )?.mutate() as? GradientDrawable

    gradientDrawable?.let { drawable ->
        logger.d(TAG, "Setting assignment background Color for designator: " + seatUnit.designator)
        runCatching {
            drawable.setColor(Color.parseColor(seatUnit.seatAssignmentColor))
            setTextColor(Color.WHITE)
            background = drawable
        }.onFailure {
            setBackgroundResource(R.drawable.seat_selected_bg)
            setTextColor(Color.WHITE)
        }
    }
}
