/*
 * Builds the styled description-plus-link text for a flight detail card, with an optional trailing
 * icon; every span offset is derived from the fixed template below, so editing the template means
 * editing each range.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDetailCardAdapterNew

fun FlightDetailCardAdapterNew.getHyperLinkTextWithIcon(
    description: String,
    hyperLinkText: String,
    drawableEnd: Drawable?,
    textColor: Int,
    hyperLinkColor: Int
): SpannableString {
    // The trailing zero-width space is the anchor for the icon span.
    val spannableString = SpannableString("$description $hyperLinkText \u200B")
    // With empty link text the plain string is returned unstyled and without the icon.
    if (hyperLinkText.isNotEmpty()) {
        // The link starts after the description and one space; for "Fare rules" (10 chars) and
        // "View", the range is 11 to 15, end exclusive.
        spannableString.setSpan(
            UnderlineSpan(),
            description.length + 1,
            description.length + 1 + hyperLinkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(textColor),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Added after the whole-string colour so the link range shows hyperLinkColor instead.
        spannableString.setSpan(
            ForegroundColorSpan(hyperLinkColor),
            description.length + 1,
            description.length + 1 + hyperLinkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Index of the trailing zero-width space that the icon replaces.
        val lastChar = spannableString.length - 1
        // Bounds must be set before ImageSpan draws the drawable, here at its natural size.
        drawableEnd?.setBounds(0, 0, drawableEnd.intrinsicWidth, drawableEnd.intrinsicHeight)
        spannableString.setSpan(
            if (drawableEnd != null) ImageSpan(drawableEnd, ImageSpan.ALIGN_BASELINE) else null,
            lastChar,
            lastChar + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}
