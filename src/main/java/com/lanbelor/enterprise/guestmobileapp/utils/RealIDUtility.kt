/*
 * Builds styled, tappable text for two ID-requirement messages read from string resources. The
 * dialog text gets three clickable phrases, and each one logs a tapped-CTA analytics event and
 * then opens a web page through a view intent. The shorter text gets one clickable tail that runs
 * a callback supplied by the caller. All link spans draw with the same blue, bold, non-underlined
 * look, which the TextPaint extension at the end provides.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication

/**
 * Each phrase located below must appear verbatim in the resource text. If a phrase is missing,
 * indexOf yields -1 and setSpan rejects the range, so edits to the string and to these literals
 * must stay in step.
 */
fun Context.createSpannableStringForRealIDContentDialog(): SpannableString {
    val text = getString(R.string.real_id_dialog_text)
    val spannable = SpannableString(text)
    val spannableClickable = object : ClickableSpan() {
        // The event is logged before the intent is launched, so the tap is recorded even if
        // starting the activity fails.
        override fun onClick(textView: View) {
            // Handle click action for clickable text
            SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("CTA Tapped", AnalyticsUtilities.getTrackCtaAnalytics("acceptable form of ID"))
            val url = "https://www.tsa.gov/travel/security-screening/identification"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }

        // Replaces the default link look, its link color and underline, with the shared style.
        override fun updateDrawState(ds: TextPaint) {
            ds.setStyle(this@createSpannableStringForRealIDContentDialog)
        }
    }

    val spannableClickable1 =object : ClickableSpan() {
        override fun onClick(widget: View) {
            SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("CTA Tapped", AnalyticsUtilities.getTrackCtaAnalytics("DHS REAL ID website"))
            val url = "https://www.dhs.gov/real-id"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.setStyle(this@createSpannableStringForRealIDContentDialog)
        }
    }

    val spannableClickable2 = object : ClickableSpan(){
        override fun onClick(widget: View) {
            SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("CTA Tapped", AnalyticsUtilities.getTrackCtaAnalytics("www.tsa.gov"))
            val url = "https://www.tsa.gov/"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.setStyle(this@createSpannableStringForRealIDContentDialog)
        }
    }

    // Set the start and end index of the clickable text
    val startIndexClickable = text.indexOf("acceptable form of ID")
    val endIndexClickable = startIndexClickable + "acceptable form of ID".length

    val startIndexClickable1 = text.indexOf("DHS REAL ID website")
    val endIndexClickable1 = startIndexClickable1 + "DHS REAL ID website".length

    val startIndexClickable2 = text.indexOf("www.tsa.gov.")
    // This span runs to the end of the text, not to the end of the phrase, so the phrase and its
    // period must close the string. For example, in a 200-character text ending with that
    // 12-character phrase, the span covers 188 to 200.
    val endIndexClickable2 = text.length

    // Apply the clickable span to the text
    spannable.setSpan(spannableClickable, startIndexClickable, endIndexClickable, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(spannableClickable1, startIndexClickable1, endIndexClickable1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(spannableClickable2, startIndexClickable2, endIndexClickable2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}
/**
 * The callback runs on each tap of the clickable tail. No analytics event or intent is fired here.
 */
fun Context.createSpannableStringForRealID(showRealIdModalDialog: () -> Unit): SpannableString {
    var text = getString(R.string.real_id_text)
    val spannable = SpannableString(text)

    val spannableClickable = object : ClickableSpan() {
        override fun onClick(textView: View) {
            // Handle click action for clickable text
            showRealIdModalDialog()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColor(R.color.add_blue)
            val typeface: Typeface = resources.getFont(R.font.sourcesanspro_bold)
            ds.typeface= typeface
            ds.isUnderlineText = false
        }
    }
    // The learn-more string is searched for inside the real-ID text, so it must occur there, and
    // only its first occurrence counts.
    val clickableText = getString(R.string.msg_learn_more)

    // Set the start and end index of the clickable text
    val startIndexClickable = text.indexOf(clickableText)
    // Both spans run from that phrase to the end of the text, so the phrase must be the tail of
    // the text.
    val endIndexClickable = text.length

    // Gives the link a fixed pixel size from a dimension resource, whatever text size the TextView
    // uses.
    val fontSize= resources.getDimensionPixelSize(R.dimen.fourteenSp)
    val sizeSpan = AbsoluteSizeSpan(fontSize)
    spannable.setSpan(sizeSpan, startIndexClickable, endIndexClickable, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


    spannable.setSpan(spannableClickable, startIndexClickable, endIndexClickable, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannable
}

/**
 * Changes the paint of the span being drawn: link-blue color, bold font resource and no underline.
 */
fun TextPaint.setStyle(context: Context) {
    color = context.getColor(R.color.add_blue)
    val typeface: Typeface? = context.resources.getFont(R.font.sourcesanspro_bold)
    this.typeface = typeface
    isUnderlineText = false
}
