/*
 * Forces one Typeface onto the paint for both drawing and measuring, so width and rendering use
 * the same font. Both hooks are overridden without calling super, so only newTypeface applies.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * this class will be used to apply different typeface to span.
 */
internal class CustomTypefaceSpan(private val newTypeface: Typeface) : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newTypeface)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        paint.typeface = tf
    }
}
