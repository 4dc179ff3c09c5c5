/*
 * Shows sub-options as radio buttons with one checked at a time, tracked by a single selected
 * index. Each click stores the clicked row's index, reports that item's subName through the
 * callback and rebinds every row so the earlier choice unchecks. A row with a CTA link that has a
 * non-empty url and title shows its subtitle followed by a clickable link; the link moves to its
 * own line when subtitle plus title would be wider than 80% of the screen.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSsrSubSelectionBinding
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SubDescriptionInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.getCTAClickableText

class SsrSubSelectionAdapter(
    private val context: Context,
    private val subDescriptions: List<SubDescriptionInfo>?,
    private val onSsrSubSelection: (String) -> Unit
) : RecyclerView.Adapter<SsrSubSelectionAdapter.SsrSubSelectionViewHolder>() {

    /**
     * Rows never keep their own checked state; every bind compares against this index.
     */
    private var selectedPosition = setInitialSelection()
    /**
     * Screen width in pixels, read once at construction, used only for the link-wrapping
     * threshold.
     */
    private val screenWidth = context.resources.displayMetrics.widthPixels

    // Index of the first checked item, or 0 when none is checked
    private fun setInitialSelection(): Int {
        val defaultSelectedIndex = subDescriptions?.indexOfFirst { it.checked }
        return if (defaultSelectedIndex != null && defaultSelectedIndex != -1) defaultSelectedIndex else 0
    }

    class SsrSubSelectionViewHolder(val binding: ItemSsrSubSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SsrSubSelectionViewHolder {
        val binding =
            ItemSsrSubSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SsrSubSelectionViewHolder(binding)
    }

    override fun getItemCount() = subDescriptions?.size ?: 0

    override fun onBindViewHolder(holder: SsrSubSelectionViewHolder, position: Int) {
        val subDescriptionAtPosition = subDescriptions?.get(position)
        subDescriptionAtPosition?.let { subDescriptionInfo ->
            with(holder.binding) {
                handleTextWithLink(context, subDescriptionInfo, radioButton)
                // Set on every bind because recycled views would otherwise keep a stale checked
                // state.
                radioButton.isChecked = selectedPosition == holder.bindingAdapterPosition
                radioButton.setOnClickListener {
                    // Read at click time so the stored index is the row's current position, not
                    // the one from when it was bound.
                    selectedPosition = holder.bindingAdapterPosition
                    onSsrSubSelection(subDescriptionInfo.subName)
                    // Rebinding all rows is what unchecks the previously selected one.
                    notifyItemRangeChanged(0, itemCount)
                }
            }
        }
    }

    private fun handleTextWithLink(
        context: Context,
        subDescriptionInfo: SubDescriptionInfo,
        radioButton: RadioButton
    ) {
        subDescriptionInfo.ctaLink?.takeIf { it.url.isNotEmpty() && it.navigationTitle.isNotEmpty() }
            ?.let {
                // Without this, the clickable span in the text would not receive taps.
                radioButton.movementMethod = LinkMovementMethod.getInstance()
                val stringLengthToCompare = subDescriptionInfo.subTitle + it.navigationTitle
                radioButton.text = when {
                    // Example: at 1080 px wide the limit is 864 px, so text measuring 900 px puts
                    // the link on a new line.
                    radioButton.paint.measureText(stringLengthToCompare) > (screenWidth * 0.8) -> {
                        getCTAClickableText(
                            context,
                            subDescriptionInfo.subTitle,
                            "",
                            "\n" + it.navigationTitle,
                            it.url
                        ) {}
                    }

                    else -> {
                        getCTAClickableText(
                            radioButton.context,
                            subDescriptionInfo.subTitle,
                            "",
                            it.navigationTitle,
                            it.url
                        ) {}
                    }
                }
            } ?: run {
            // Used when there is no link, or its url or title is empty.
            radioButton.text = subDescriptionInfo.subTitle
        }
    }
}
