/*
 * Extension functions that restyle part of a TextView's text with clickable spans. embeddedLink
 * builds its own text from the given input and opens the link in another app when the keyword is
 * tapped. highlightedBlackBoldSubstring works on the text the view already shows and passes fixed
 * colour and font resources to highlightSpannableSubString. That function gets its span from
 * createClickableSpan. setStrikeThruText adds a paint flag and replaces the text.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import com.lanbelor.enterprise.guestmobileapp.R

fun TextView.embeddedLink(input: String, keyword: String, link: String, color: Int) {
    val span = SpannableStringBuilder(input)
    val startIndexOfLink = input.indexOf(keyword)
    // Only the first occurrence of keyword gets the span, and the keyword must occur in input. For
    // example, input "Read terms" with keyword "terms" gives start 5 and end 10.
    val endIndexOfLink = startIndexOfLink + keyword.length
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            widget.context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.isFakeBoldText = true
            ds.color = color
        }
    }, startIndexOfLink, endIndexOfLink, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    this.text = span
    // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick.
    this.movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight stops a coloured background from flashing over the link when it is
    // pressed.
    this.highlightColor = Color.TRANSPARENT
}

fun TextView.setStrikeThruText(updateFareValue: String?) {
    // OR-ing keeps the flags already on the paint. Nothing here clears the strike-through, so any
    // text set on this view later also stays struck through.
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    this.text = updateFareValue
}

/**
 * The click listener is empty, so this span only changes how the text looks.
 */
fun TextView.highlightedBlackBoldSubstring(value: String) {
    highlightSpannableSubString(
        value = value,
        onClickListener = {},
        color = R.color.black,
        font = R.font.sourcesanspro_bold,
        underlineText = false,
    )
}

@SuppressLint("ResourceType", "ResourcesCompatColor")
private fun TextView.highlightSpannableSubString(
    value: String,
    onClickListener: () -> Unit = {},
    @ColorRes color: Int,
    @FontRes font: Int,
    underlineText: Boolean,
) {
    // The span covers the first match in the text the view shows now, so the text must be set
    // before this is called and must contain value.
    val startIndexOfLink = this.text.indexOf(value)
    val endIndexOfLink = startIndexOfLink + value.length

    val spannable = SpannableStringBuilder(this.text)
    spannable.setSpan(
        createClickableSpan(this, onClickListener, color, font, underlineText),
        startIndexOfLink,
        endIndexOfLink,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    this.setText(spannable)
}

private fun createClickableSpan(
    textView: TextView,
    onClickListener: () -> Unit,
    @ColorRes color: Int,
    @FontRes font: Int,
    underlineText: Boolean
): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener()
        }

        override fun updateDrawState(ds: TextPaint) {
            with(textView.context) {
                // The colour and font resources are looked up again through the view's context
                // each time the span is drawn.
                ds.color = this.getColor(color)
                ds.typeface = this.resources.getFont(font)
                ds.isUnderlineText = underlineText
            }
        }
    }
}
