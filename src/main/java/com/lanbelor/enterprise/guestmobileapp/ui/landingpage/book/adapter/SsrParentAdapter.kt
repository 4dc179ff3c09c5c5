/*
 * Lists one section per passenger special-request group, each with a title, a nested
 * `SsrChildAdapter` for its options, and an optional "learn more" link. The same `onSsrUpdated`
 * callback is handed to every child adapter, so any row selection reaches the caller directly. The
 * link opens its url in an external browser.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSsrBinding
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.PaxSpecialRequestsInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.openURLonExternalBrowser

class SsrParentAdapter(
    private val context: Context,
    private val paxSpecialRequests: List<PaxSpecialRequestsInfo>?,
    private val onSsrUpdated: (ssrName: String, subItemName: String?) -> Unit,
) : RecyclerView.Adapter<SsrParentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SsrParentViewHolder {
        val binding = ItemSsrBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SsrParentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return paxSpecialRequests?.size ?: 0
    }

    override fun onBindViewHolder(holder: SsrParentViewHolder, position: Int) {
        val paxSpecialRequestsInfo =
            this.paxSpecialRequests?.get(position)

        paxSpecialRequestsInfo?.let {
            holder.binding.apply {
                tvTitle.text = it.sectionTitle
                // A fresh child adapter is created on every bind. It holds the group object
                // itself, so checked flags changed by the child persist in the list this adapter
                // was given.
                rvSsr.adapter = SsrChildAdapter(context, it, onSsrUpdated)
            }
            handleCtaLink(paxSpecialRequestsInfo, holder.binding)
        }
    }

    /**
     * Both branches set the link's visibility explicitly, because a recycled holder may still show
     * a previous group's link.
     */
    private fun handleCtaLink(
        paxSpecialRequestsInfo: PaxSpecialRequestsInfo,
        itemSsrBinding: ItemSsrBinding
    ) {
        paxSpecialRequestsInfo.ctaLink?.let {
            // The link shows only when both url and navigationTitle are present and non-empty.
            if (it.url.isNullOrEmpty().not() && it.navigationTitle.isNullOrEmpty().not()) {
                itemSsrBinding.tvLearnMore.visibility = View.VISIBLE
                itemSsrBinding.tvLearnMore.text = it.navigationTitle
                // The url is read from the model again when the tap happens.
                itemSsrBinding.tvLearnMore.setOnClickListener { _ ->
                    paxSpecialRequestsInfo.ctaLink?.url?.let { url ->
                        url.openURLonExternalBrowser(context)
                    }
                }
            } else {
                itemSsrBinding.tvLearnMore.visibility = View.GONE
            }
        } ?: run {
            itemSsrBinding.tvLearnMore.visibility = View.GONE
        }
    }
}
