/*
 * Builds a one-group expandable list for the bags part of the express cart. The single header
 * shows the bags title, icon, price, an arrow for the expanded state and a badge when isSaversClub
 * is set. The children are one row per segment, plus one extra taxes-and-fees row at the end when
 * taxesAndFees is non-empty. Each segment row holds a nested list of its sections and a button
 * that passes a journey key to onAddEditCtaClicked. Every view is inflated anew on each call,
 * without reusing convertView.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.SeatsTitleBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SegmentsRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TaxesFeesRowBinding
import com.lanbelor.enterprise.guestmobileapp.ui.cart.ExpandableListAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Bags
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.BagsSegments

/**
 * Express cart bags adapter class extends ExpandableListAdapter
 */

class ExpressCartBagsAdapter(
    private val bagsData: Bags,
    private val isSaversClub: Boolean,
    private val onAddEditCtaClicked: (String) -> Unit
) : ExpandableListAdapter() {

    /**
     * Passed to every nested ExpressCartSectionsAdapter and never changed, so unit views are
     * requested for all segments.
     */
    private val showUnitsViews = true

    override fun getGroupCount() = 1

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    /**
     * Two segments with non-empty taxesAndFees give 3 children, and index 2 becomes the taxes row;
     * with null or empty taxes there are just 2.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (!bagsData.taxesAndFees.isNullOrEmpty()) {
            bagsData.segments.size + 1
        } else {
            bagsData.segments.size
        }
    }

    override fun getGroup(groupPosition: Int): Bags {
        return bagsData
    }

    /**
     * Only valid for indices below segments.size, because the taxes row has no BagsSegments behind
     * it.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): BagsSegments {
        return bagsData.segments[childPosition]
    }

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    /**
     * Header
     */
    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?,
    ): View {
        val binding = SeatsTitleBinding.inflate(LayoutInflater.from(parent?.context))
        binding.text.text = getGroup(groupPosition).header

        FS.Resources_setImageResource(binding.image, R.drawable.bags)
        // When parent is null there is no context, so the toggle gets a null drawable.
        if (isExpanded) {
            binding.divider.visibility = View.VISIBLE
            binding.toggle.setImageDrawable(
                parent?.context?.let { context -> FS.Resources_getDrawable(context, R.drawable.up) }
            )
        } else {
            binding.divider.visibility = View.GONE
            binding.toggle.setImageDrawable(
                parent?.context?.let { context ->
                    FS.Resources_getDrawable(
                        context, R.drawable.down
                    )
                }
            )
        }

        if (isSaversClub) {
            binding.saversIcon.visibility = View.VISIBLE
        } else {
            binding.saversIcon.visibility = View.GONE
        }

        binding.price.text = getGroup(groupPosition).amount

        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // The taxes row is chosen only for the last index when taxes exist; with 2 segments plus
        // taxes, index 2 is taxes, and without taxes index 1 is an ordinary segment.
        if (childPosition == getChildrenCount(groupPosition) - 1 && !bagsData.taxesAndFees.isNullOrEmpty()) {
            // Taxes and Fees
            val binding = TaxesFeesRowBinding.inflate(LayoutInflater.from(parent?.context))
            // taxesAndFees is a nullable property read again here, so let supplies a non-null
            // value for the adapter.
            val adapter = bagsData.taxesAndFees?.let {
                ExpressCartTaxesAndFeesAdapter(it)
            }
            binding.rvTaxesAndFees.layoutManager = LinearLayoutManager(parent?.context)
            binding.rvTaxesAndFees.adapter = adapter
            return binding.root

        } else {
            // Child
            val binding = SegmentsRowBinding.inflate(LayoutInflater.from(parent?.context))
            binding.tvOrigin.text = bagsData.segments[childPosition].origin
            binding.tvDestination.text = bagsData.segments[childPosition].destination
            binding.cartSegmentsRv.layoutManager =
                LinearLayoutManager(binding.cartSegmentsRv.context)

            binding.cartSegmentsRv.adapter = ExpressCartSectionsAdapter(
                bagsData.segments[childPosition].sections, showUnitsViews
            )

            // The divider appears on every child except the final one, so the last segment still
            // gets a divider when a taxes row follows it.
            if (childPosition < getChildrenCount(groupPosition) - 1) binding.divider.visibility =
                View.VISIBLE

            binding.segmentEditBtn.visibility = View.VISIBLE
            binding.segmentEditBtn.text = bagsData.segments[childPosition].cta

            // The click handler captures childPosition, so the first segment always reports an
            // empty string and every other segment reports its own journeyKey.
            binding.segmentEditBtn.setOnClickListener {
                if (childPosition != 0) {
                    onAddEditCtaClicked(bagsData.segments[childPosition].journeyKey)
                } else {
                    onAddEditCtaClicked("")
                }
            }
            return binding.root
        }
    }
}
