/*
 * Extension helpers that style option widgets: a button that flips between add and remove states,
 * a badge TextView, a round-trip arrow and accessibility text. The HatInfo mappers turn a HatInfo
 * into a nullable string or drawable resource id. displayHat takes such ids, and a null drawable
 * id leaves the badge untouched, so a HatInfo with no mapping shows no badge.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.options.HatInfo
import com.lanbelor.enterprise.guestmobileapp.utils.setBackgroundDrawableSolidColor

/**
 * When selected, shows the remove label in blue on a white, blue-bordered background. Otherwise it
 * shows the add label with price formatted into it, in white on solid blue, so price is used only
 * in the unselected state.
 */
fun Button.toggleSelectionButton(selected: Boolean, price: String) {
    if (selected) {
        setTextColor(context.resources.getColor(R.color.add_blue, null))
        text = context.resources.getString(R.string.remove_cap)
        background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_solid_white_blue_border_btn, null)
    } else {
        setTextColor(context.resources.getColor(R.color.white, null))
        text = context.resources.getString(R.string.add_dollar_amount, price)
        background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_solid_blue_btn, null)
    }
}

fun TextView.displayHat(
    bundleName: String? = null,
    hatResource: Int?,
    includedStringResource: Int?,
    bundleColor: String?,
) {
    // With a null hatResource nothing is changed, not even visibility or text.
    hatResource?.let {
        visibility = View.VISIBLE
        setBackgroundResource(it)
        // The tint is applied after the background resource so it overrides it, and only for
        // bundles; bundleColor is ignored when bundleName is null.
        if (bundleName != null) {
            setBackgroundDrawableSolidColor(bundleColor)
        }
        // A null includedStringResource clears the text. With a bundleName the string is formatted
        // with that name as its argument; otherwise it is read as is.
        text = includedStringResource?.let {
            bundleName?.let { name -> resources.getString(it, name) }
                ?: resources.getString(it)
        }
    }
}

fun ImageView.setImageDrawableForRoundTrip(
    isRoundTrip: Boolean,
    context: Context
) {
    // A false flag leaves the current image in place rather than clearing it.
    if (isRoundTrip) {
        this.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.round_trip_arrow
            )
        )
    }
}

/**
 * Only the seven listed values get a label; any other HatInfo yields null.
 */
fun HatInfo.hatLabel() = when (this) {
    HatInfo.BUNDLE -> R.string.included_with_bundle
    HatInfo.GOLD -> R.string.included_with_gold
    HatInfo.SILVER -> R.string.included_with_silver
    HatInfo.FREE_SPIRIT_MEMBER -> R.string.included_with_spirit_mc
    HatInfo.PURCHASED_WITH_FSMC -> R.string.spirit_master_card
    HatInfo.ALL_MILITARY -> R.string.included_with_military
    HatInfo.ALL_CARRY_ON -> R.string.included_with_carry_on

    else -> null
}

fun HatInfo.hatBackground() : Int? {
    return when(this) {
        HatInfo.BUNDLE -> R.drawable.ic_yellow_solid_curve
        HatInfo.GOLD -> R.drawable.gold_border_corner_tag
        HatInfo.SILVER -> R.drawable.silver_border_corner_tag
        HatInfo.FREE_SPIRIT_MEMBER -> R.drawable.ic_yellow_solid_curve
        HatInfo.PURCHASED_WITH_FSMC -> R.drawable.ic_yellow_solid_curve
        HatInfo.ALL_MILITARY -> R.drawable.military_hat_drawable
        HatInfo.ALL_CARRY_ON -> R.drawable.military_hat_drawable
        else -> null
    }
}

/**
 * Narrower than hatBackground: only BUNDLE, GOLD and SILVER map to a drawable, and every other
 * value gives null.
 */
fun HatInfo.hatBackgroundForShortcutSecurity() : Int? {
    return when(this) {
        HatInfo.BUNDLE -> R.drawable.ic_yellow_solid_curve
        HatInfo.GOLD -> R.drawable.gold_border_corner_tag
        HatInfo.SILVER -> R.drawable.silver_border_corner_tag
        else -> null
    }
}

/**
 * Narrower still: only BUNDLE and GOLD map to a drawable.
 */
fun HatInfo.hatBackgroundForFlightFlex() : Int? {
    return when(this) {
        HatInfo.BUNDLE -> R.drawable.ic_yellow_solid_curve
        HatInfo.GOLD -> R.drawable.gold_border_corner_tag
        else -> null
    }
}

fun View.setContentDescription(stringId: Int, string: String) {
    // The string fills the format argument of stringId; a null context leaves the description
    // null.
    this.contentDescription = this.context?.getString(stringId, string)
}
