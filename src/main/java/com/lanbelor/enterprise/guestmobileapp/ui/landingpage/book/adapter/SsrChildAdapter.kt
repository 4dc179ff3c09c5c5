/*
 * Shows each description of one passenger's special-request group as a row with a checkbox, a
 * title and an optional nested list of sub-options. A tap on the checkbox or on the title flips
 * `checked` on the shared `DescriptionsInfo`, reports the choice through `onSsrUpdated`, and
 * rebinds the row. Because the selection state lives in the model objects, a later bind rebuilds
 * the row from that state. A checked row shows a nested `SsrSubSelectionAdapter`. A title with a
 * usable call-to-action link is rendered as clickable text.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSsrChildBinding
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.CtaLinkInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.DescriptionsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.PaxSpecialRequestsInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.getCTAClickableText

class SsrChildAdapter(
    private val context: Context,
    private val paxSpecialRequestsInfo: PaxSpecialRequestsInfo,
    private val onSsrUpdated: (ssrName: String, subItemName: String?) -> Unit,
) : RecyclerView.Adapter<SsrViewHolder>() {

    private val screenWidth = context.resources.displayMetrics.widthPixels

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SsrViewHolder {
        val binding =
            ItemSsrChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SsrViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null description list yields zero rows.
        return paxSpecialRequestsInfo.descriptions?.size ?: 0
    }

    override fun onBindViewHolder(holder: SsrViewHolder, position: Int) {
        val item =
            paxSpecialRequestsInfo.descriptions?.get(position)
        val itemSsrChildBinding = holder.binding

        item?.let {

            // The title and the checkbox both route to the same toggle, so tapping either one
            // selects the row.
            holder.binding.txtSsr.handleSsrTitle(it) {
                handleSsrSelection(item, position)
            }

            // The checkbox is set from the model on every bind, because recycled holders carry the
            // previous row's state.
            itemSsrChildBinding.cbSsr.isChecked = it.checked

            setSubSelectionList(context, it, holder.binding, item)

            itemSsrChildBinding.cbSsr.setOnClickListener {
                handleSsrSelection(item, position)
            }
        }
    }

    private fun AppCompatTextView.handleSsrTitle(
        descriptionsInfo: DescriptionsInfo,
        onSsrClick: () -> Unit
    ) {
        // The linked title is used only when the link has both a non-empty url and a non-empty
        // navigationTitle. An invalid link makes this chain return null, so the plain-title branch
        // below runs as if there were no link.
        descriptionsInfo.ctaLink?.let { ctaLinkInfo ->
            (ctaLinkInfo.url.isNotEmpty() && ctaLinkInfo.navigationTitle.isNotEmpty()).let { isValidCTALink ->
                if (isValidCTALink) this else null
            }?.let {
                setUpTextWithLink(this, descriptionsInfo, ctaLinkInfo, onSsrClick)
            }
        } ?: run {
            this.text = descriptionsInfo.ssrTitle
            this.setOnClickListener {
                onSsrClick()
            }
        }
    }

    private fun handleSsrSelection(
        descriptionsInfo: DescriptionsInfo,
        position: Int
    ) {
        // The flag is flipped before the callback, so listeners see the new state.
        descriptionsInfo.apply {
            checked = !checked
        }
        // When there are sub-options, this reports the title with the first checked sub-option's
        // subName, or null if none is checked. Otherwise it reports ssrName, falling back to
        // ssrTitle when ssrName is empty. Example: ssrName "" and ssrTitle "Wheelchair" with no
        // sub-options reports ("Wheelchair", null).
        descriptionsInfo.subDescription?.takeIf {
            it.isNotEmpty()
        }?.let {
            onSsrUpdated.invoke(
                descriptionsInfo.ssrTitle,
                descriptionsInfo.subDescription.firstOrNull { it.checked }?.subName
            )
        } ?: run {
            onSsrUpdated.invoke(
                if (descriptionsInfo.ssrName.isEmpty()) {
                    descriptionsInfo.ssrTitle
                } else {
                    descriptionsInfo.ssrName
                }, null
            )
        }
        // Rebinding is what refreshes the checkbox and shows or hides the sub-option list.
        notifyItemChanged(position)
    }

    /**
     * Both `descriptionsInfo` and `item` are passed the same object by onBindViewHolder. A new
     * sub-adapter is built on each bind while checked, and its picks are reported under ssrTitle.
     */
    private fun setSubSelectionList(
        context: Context,
        descriptionsInfo: DescriptionsInfo,
        itemSsrChildBinding: ItemSsrChildBinding,
        item: DescriptionsInfo
    ) {
        if (descriptionsInfo.checked) {
            itemSsrChildBinding.rvSsrSubSelection.visibility = View.VISIBLE

            itemSsrChildBinding.rvSsrSubSelection.adapter =
                SsrSubSelectionAdapter(context, item.subDescription) {
                    onSsrUpdated.invoke(
                        item.ssrTitle,
                        it
                    )
                }
        } else {
            itemSsrChildBinding.rvSsrSubSelection.visibility = View.GONE
        }
    }

    private fun setUpTextWithLink(
        txtSsr: AppCompatTextView,
        descriptionsInfo: DescriptionsInfo,
        ctaLink: CtaLinkInfo,
        onSsrClick: () -> Unit
    ) {
        txtSsr.apply {
            // Clickable spans in the text receive taps only with this movement method.
            movementMethod = LinkMovementMethod.getInstance()
            // With a description, the "\n" prefixes put the description and the link text on their
            // own lines. Without one, spaces in the link text become non-breaking so it wraps as a
            // single unit.
            text = if (descriptionsInfo.description.isNotEmpty()) {
                getCTAClickableText(
                    context = this@SsrChildAdapter.context,
                    title = descriptionsInfo.ssrTitle,
                    description = "\n" + descriptionsInfo.description,
                    learnMoreText = "\n" + ctaLink.navigationTitle,
                    url = ctaLink.url,
                    onSsrClick = onSsrClick
                )
            } else {
                getCTAClickableText(
                    context = this@SsrChildAdapter.context,
                    title = descriptionsInfo.ssrTitle,
                    description = "",
                    learnMoreText = ctaLink.navigationTitle.replace(" ", "\u00A0"),
                    url = ctaLink.url,
                    onSsrClick = onSsrClick
                )
            }
            // Keeps the tapped span from getting a coloured highlight.
            highlightColor = Color.TRANSPARENT
        }
    }
}
