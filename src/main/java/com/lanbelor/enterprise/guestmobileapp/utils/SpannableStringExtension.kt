/*
 * Builds styled text for offline banners and inline links. Both getOfflineText overloads fill the
 * tap-to-refresh string with the last update date, then make its first 15 characters clickable and
 * gunmetal-colored. Clicking those characters hides the banner. createSpannableUrls appends a
 * separator and a clickable keyphrase that opens a URL.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ErrorOfflineLayoutBinding

fun getOfflineText(context: Context, offlineView: View): SpannableString {
    // The string resource must hold a placeholder for the last update date returned here.
    val dateString = String.format(
        context.getString(R.string.tap_to_referesh),
        SessionManagement(context).getLastUpdateDate(context, true)
    )
    val offlineTxtSpannable = SpannableString(dateString)
    // The range 0 to 15 is fixed, so the formatted text must have at least 15 characters or
    // setSpan throws IndexOutOfBoundsException.
    offlineTxtSpannable.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The click only hides the banner; nothing here reloads data.
                offlineView.visibility = View.GONE
            }
        },
        0,
        15,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    offlineTxtSpannable.setSpan(
        ForegroundColorSpan(offlineView.context.getColor(R.color.gunmetal)),
        0,
        15,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return offlineTxtSpannable
}

/**
 * Same as the View overload, except that the binding's root is hidden and supplies the color.
 */
fun getOfflineText(context: Context, offlineView: ErrorOfflineLayoutBinding): SpannableString {
    val dateString = String.format(
        context.getString(R.string.tap_to_referesh),
        SessionManagement(context).getLastUpdateDate(context, true)
    )
    val offlineTxtSpannable = SpannableString(dateString)
    offlineTxtSpannable.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                offlineView.root.visibility = View.GONE
            }
        },
        0,
        15,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    offlineTxtSpannable.setSpan(
        ForegroundColorSpan(offlineView.root.context.getColor(R.color.gunmetal)),
        0,
        15,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return offlineTxtSpannable
}

fun SpannableStringBuilder.createSpannableUrls(
    separatedString: String?,
    context: Context,
    keyphrase: String?,
    url: String?
): SpannableStringBuilder {
    val learnMoreLink = SpannableStringBuilder(keyphrase)
    learnMoreLink.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL opens through an ACTION_VIEW intent started from the clicked widget's
                // context.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                widget.context.startActivity(intent)
            }

            // This replaces the default link look with black, bold and underlined text.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(R.color.black)
                ds.typeface = context.resources.getFont(R.font.sourcesanspro_bold)
                ds.isUnderlineText = true
            }
        },
        0,
        learnMoreLink.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // TextUtils.concat keeps the spans of each piece; the receiver is left unchanged and a new
    // builder is returned.
    return SpannableStringBuilder(
        TextUtils.concat(this, separatedString, learnMoreLink)
    )
}
