package com.lanbelor.enterprise.guestmobileapp.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view inside a scrolling sheet (the bundle upsell's disclaimer) that never scrolls its own
 * text, so the sheet scrolls instead.
 */
class NonScrollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun scrollTo(x: Int, y: Int) {
        // the text stays where it is; the surrounding sheet does the scrolling
    }
}
