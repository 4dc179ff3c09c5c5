/*
 * Shows a single Bundle as one expandable group with one child. The group row shows the header,
 * the amount, an up or down toggle and a savers icon. The child row lists the benefits through
 * BundleBenefitAdapter and adds an optional BOGO banner. Group and child lookups both return the
 * same bundleData whatever the position, and both counts are fixed at 1. Every view call inflates
 * a new binding and ignores convertView, so rows are never reused.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.BundleRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.BundleTitleBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Bundle

/**
 * isSaversClub is a public var read on each group bind, so a change shows up only when the group
 * view is drawn again.
 */
class BundleAdapter(
    private val bundleData: Bundle?,
    var isSaversClub: Boolean,
) : ExpandableListAdapter() {
    override fun getGroup(groupPosition: Int): Bundle? {
        return bundleData
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Bundle? {
        return bundleData
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val bundleBinding = BundleTitleBinding.inflate(LayoutInflater.from(parent?.context))
        with(bundleBinding) {
            text.text = bundleData?.header
            price.text = bundleData?.amount
            // An expanded group shows the divider and the up arrow; a collapsed one hides the
            // divider and shows the down arrow.
            if (isExpanded) {
                divider.visibility = View.VISIBLE
                // With a null parent there is no context, so the toggle gets a null drawable and
                // is cleared.
                toggle.setImageDrawable(parent?.context?.let { FS.Resources_getDrawable(it, R.drawable.up) })
            } else {
                divider.visibility = View.GONE
                toggle.setImageDrawable(parent?.context?.let { FS.Resources_getDrawable(it, R.drawable.down) })
            }

            if (isSaversClub) {
                saversIcon.visibility = View.VISIBLE
            } else {
                saversIcon.visibility = View.GONE
            }
        }

        return bundleBinding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val bundleBinding = BundleRowBinding.inflate(LayoutInflater.from(parent?.context))
        bundleBinding.bundleName.text = bundleData?.name
        // Each child inflation builds its own nested list with a new LinearLayoutManager and a new
        // BundleBenefitAdapter.
        bundleBinding.bundleBenefitsRv.layoutManager = LinearLayoutManager(bundleBinding.bundleBenefitsRv.context)
        bundleBinding.bundleBenefitsRv.adapter = BundleBenefitAdapter(bundleData?.benefits)

        // A missing bogoOffer hides the banner; a present one fills and shows it.
        if(bundleData?.bogoOffer==null){
            bundleBinding.bogoBannerView.visibility=View.GONE
        }else{
            val bogoOffer = bundleData.bogoOffer
            // runCatching keeps a bad colour string from crashing the bind. A null fontColor or
            // one that Color.parseColor rejects (for example "notacolor") gives white.
            val fontColorInt=runCatching {
                bogoOffer?.fontColor?.let { Color.parseColor(it) } ?: Color.WHITE
            }.getOrDefault(Color.WHITE)
            // Fallback banner background color (#1DADBC)
            val bgColorInt=runCatching {
                // A null bgColor and an unparseable bgColor both fall back to the fixed colour.
                bogoOffer?.bgColor?.let { Color.parseColor(it) } ?: -14832196
            }.getOrDefault(-14832196)
            bundleBinding.bogoText.text=bogoOffer?.title
            bundleBinding.bogoPrice.text=bogoOffer?.amount
            bundleBinding.bogoText.setTextColor(fontColorInt)
            bundleBinding.bogoPrice.setTextColor(fontColorInt)
            // The banner is recoloured only when its background is a GradientDrawable; any other
            // background keeps its colour.
            val bogoBackground=bundleBinding.bogoBannerView.background as? GradientDrawable
            bogoBackground?.setColor(bgColorInt)
            bundleBinding.bogoBannerView.visibility=View.VISIBLE
        }

        return bundleBinding.root
    }

    /**
     * Ids are just positions, which matches hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroupCount(): Int {
        return 1
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
