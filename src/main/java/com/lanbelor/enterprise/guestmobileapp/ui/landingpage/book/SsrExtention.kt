/*
 * Builds one styled, tappable string from a title, a description and a link phrase joined by
 * single spaces, followed by a no-break space and a trailing space that carries an external-link
 * icon. getCTAClickableText derives every span offset from the part lengths. It colors the title
 * and description gray and makes that run call onSsrClick. The link phrase and icon get blue bold
 * text and open the url through openURLonExternalBrowser.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lanbelor.enterprise.guestmobileapp.R

/**
 * Parses the receiver as a Uri and starts an ACTION_VIEW intent from the given context, so the
 * system picks the app that handles it.
 */
fun String.openURLonExternalBrowser(context:Context){
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
    context.startActivity(intent)
}

/**
 * Example: "Bag", "Add one" and "Learn more" give descriptionIndex 4, descriptionEndIndex 11,
 * learnMoreIndex 12, learnMoreEndIndex 22 and icon index 23, in a string 24 characters long.
 */
fun getCTAClickableText(context: Context, title:String, description:String, learnMoreText: String, url:String, onSsrClick:()->Unit): SpannableString {
    // The no-break space keeps the icon from wrapping away from the link phrase. The extra space
    // appended on the next line is the character the ImageSpan draws over.
    val text = "$title $description $learnMoreText\u00A0"
    val ssb = SpannableString("$text ")
    // Offsets follow from the lengths of the parts and the single spaces that join them.
    // Each span starts where its own part begins.
    val learnMoreIndex=title.length + 1 + description.length + 1
    val learnMoreEndIndex= learnMoreIndex +learnMoreText.length
    val learnMoreIconIndex=learnMoreEndIndex+1
    val descriptionIndex=title.length + 1
    val descriptionEndIndex= descriptionIndex +description.length
    val titleIndex=0
    val grayColor = ContextCompat.getColor(context,R.color.text_gray)
    if (learnMoreIndex != -1) {
        val blueColor = ContextCompat.getColor(context, R.color.colorBlueDark)
        // RelativeSizeSpan scales the TextView's own size by this ratio of the two dimension
        // resources.
        val size = context.resources.getDimension(R.dimen.fourteenSp)/context.resources.getDimension(
            R.dimen.sixteenSp)
        // The font may fail to load; the typeface span is added only when it is non-null.
        val typeface = ResourcesCompat.getFont(context, R.font.sourcesanspro_bold)
        ssb.setSpan(ForegroundColorSpan(blueColor), learnMoreIndex, learnMoreEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(StyleSpan(Typeface.BOLD), learnMoreIndex, learnMoreEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(RelativeSizeSpan(size), learnMoreIndex, learnMoreEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (typeface != null) {
            ssb.setSpan(CustomTypefaceSpan(typeface), learnMoreIndex, learnMoreEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val learnMoreClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                url.openURLonExternalBrowser(context)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // ClickableSpan underlines by default; turning it off leaves only the blue bold
                // styling.
                ds.isUnderlineText = false
            }
        }

        // End at learnMoreEndIndex + 2 is the string's end, so the no-break space and the icon
        // also open the url when tapped.
        ssb.setSpan(learnMoreClickableSpan, learnMoreIndex, learnMoreEndIndex +2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val titleClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onSsrClick()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // Covers the title, the description and the space before the link phrase, so tapping any
        // of them calls onSsrClick.
        ssb.setSpan(titleClickableSpan,titleIndex, learnMoreIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(grayColor),titleIndex, learnMoreIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_open_in_web)
        // Without bounds the drawable would have zero size; the intrinsic size keeps the icon at
        // its natural dimensions.
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        val imageSpan=if(icon!=null) ImageSpan(icon, ImageSpan.ALIGN_BASELINE) else null
        ssb.setSpan(imageSpan, learnMoreIconIndex, learnMoreEndIndex +2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (descriptionIndex != -1) {
        val size = context.resources.getDimension(R.dimen.thirteenSp)/context.resources.getDimension(
            R.dimen.sixteenSp)
        val typeface = ResourcesCompat.getFont(context, R.font.sourcesanspro_regular)
        // The description is scaled by its own ratio of two dimension resources and set in the
        // regular font, while the link phrase uses the bold font.
        ssb.setSpan(RelativeSizeSpan(size), descriptionIndex, descriptionEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (typeface != null) {
            ssb.setSpan(CustomTypefaceSpan(typeface), descriptionIndex, descriptionEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        ssb.setSpan(ForegroundColorSpan(grayColor),titleIndex, descriptionIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    }
    return ssb
}
