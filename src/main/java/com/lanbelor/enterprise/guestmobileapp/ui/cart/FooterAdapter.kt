/*
 * Displays footer paragraphs in a RecyclerView and turns keywords in each paragraph's text into
 * link spans. Each body's parsing dictionary is walked in order. Each entry's keyword splits off
 * the text before it, which is passed with the entry's replacement text and URL to
 * createSpannableUrls and collected in one builder, while the rest carries on to the next entry. A
 * body without a dictionary is shown as plain text.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.CartFooterRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.FooterBody
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.FooterViewHolder
import com.lanbelor.enterprise.guestmobileapp.utils.createSpannableUrls
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan

class FooterAdapter(
    private val bodyData: List<FooterBody>?,
    private val context: Context,
    private val privacyPolicy: String
) : RecyclerView.Adapter<FooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CartFooterRowBinding.inflate(inflater, parent, false)
        return FooterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        val body = bodyData?.get(position)
        var text = body?.text
        var start = SpannableStringBuilder("")
        with(body?.parsingDictionary) {
            if (isNullOrEmpty()) {
                holder.binding.footerBodyText.text = text
            } else {
                // Each keyword splits the remaining text; the part before it is linked
                forEachIndexed { index, validator ->
                    val substr = text?.split(validator.keyword ?: "", limit = 2)
                    if (substr?.size.isGreaterThan(1)) {
                        // An entry whose replacement text is exactly "privacy policy" uses the URL
                        // passed into the constructor instead of its own url.
                        if (validator.replaceWith == "privacy policy") {
                            start = start.createSpannableUrls(substr?.get(0), context, validator.replaceWith, privacyPolicy)
                        } else {
                            start = start.createSpannableUrls(substr?.get(0), context, validator.replaceWith, validator.url)
                        }
                        text = substr?.get(1)
                        if (index == size - 1) {
                            start = start.append(text)
                        }
                    } else {

                        // Keyword not found: the first piece is the whole text. It stays for the
                        // next keyword and is appended unlinked only after the last keyword.
                        if (index == size - 1) {
                            start = SpannableStringBuilder(TextUtils.concat(start, substr?.get(0)))
                        }

                    }
                }
                holder.binding.footerBodyText.text = start
                // LinkMovementMethod lets the link spans respond to taps; the plain-text branch
                // above does not set it.
                holder.binding.footerBodyText.movementMethod = LinkMovementMethod.getInstance()
            }

        }
    }


    /**
     * A null list gives zero items, so no rows are bound.
     */
    override fun getItemCount(): Int = bodyData?.size ?: 0

}
