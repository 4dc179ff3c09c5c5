/*
 * Backs the seats card as one expandable group. The header shows the Seats header and amount, an
 * up or down toggle icon and an optional savers icon. The children are one row per segment, plus
 * one trailing taxes-and-fees row when taxesAndFees is non-empty. Each segment row nests an
 * ExpressCartSectionsAdapter, which in turn nests ExpressCartPassengersAdapter. The taxes row
 * nests ExpressCartTaxesAndFeesAdapter instead. A segment's button passes its segmentKey to
 * onAddEditCtaClicked. Every view is inflated fresh and convertView is not used.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.SeatsTitleBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SegmentsRowBinding
import com.lanbelor.enterprise.guestmobileapp.ui.cart.ExpandableListAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Seats
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.SeatsSegments

class ExpressCartSeatsAdapter(
    private val seatsData: Seats,
    private val isSaversClub: Boolean,
    private val onAddEditCtaClicked: ((segmentKey: String) -> Unit)
) : ExpandableListAdapter() {

    /**
     * This is always true, so section labels and passenger units always appear in the seats rows.
     */
    private val showUnitsViews: Boolean = true

    // one extra child row holds the taxes and fees, when there are any
    override fun getChildrenCount(groupPosition: Int): Int {
        // With two segments and a non-empty taxes list this gives 3 children, and index 2 is the
        // taxes row. With null or empty taxes it gives 2.
        return if (seatsData.taxesAndFees.isNullOrEmpty()) {
            seatsData.segments.size
        } else {
            seatsData.segments.size + 1
        }
    }

    /**
     * getGroupCount is 1, so groupPosition is ignored here.
     */
    override fun getGroup(groupPosition: Int): Seats = seatsData


    /**
     * This is valid only for segment indexes. The taxes row index equals segments.size and has no
     * segment.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): SeatsSegments =
        seatsData.segments[childPosition]

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View {
        val headerView = SeatsTitleBinding.inflate(LayoutInflater.from(parent?.context))

        headerView.text.text = getGroup(groupPosition).header
        // When expanded, the header shows the up icon and the divider. When collapsed, it shows
        // the down icon with the divider gone. A null parent leaves the drawable null.
        if (isExpanded) {
            headerView.toggle.setImageDrawable(
                parent?.context?.let {
                    FS.Resources_getDrawable(it, R.drawable.up)
                }
            )
            headerView.divider.isVisible = true
        } else {
            headerView.toggle.setImageDrawable(
                parent?.context?.let {
                    FS.Resources_getDrawable(it, R.drawable.down)
                }
            )
            headerView.divider.isGone = true
        }
        if (isSaversClub)
            headerView.saversIcon.isVisible = true
        else
            headerView.saversIcon.isGone = true


        headerView.price.text = getGroup(groupPosition).amount

        return headerView.root
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup?
    ): View {
        val childView = SegmentsRowBinding.inflate(LayoutInflater.from(parent?.context))

        val taxesAndFees = seatsData.taxesAndFees

        // With two segments and taxes present, childPosition 2 passes both tests and becomes the
        // taxes row. Without taxes, the last segment fails the second test and renders as a
        // segment.
        if (childPosition == getChildrenCount(groupPosition) - 1 && !taxesAndFees.isNullOrEmpty()) {
            childView.cartSegmentsRv.run {
                layoutManager = LinearLayoutManager(context)
                adapter =
                    ExpressCartTaxesAndFeesAdapter(taxesAndFees)
            }

        } else {
            childView.tvOrigin.text =seatsData.segments[childPosition].origin
            childView.tvDestination.text = seatsData.segments[childPosition].destination
            childView.cartSegmentsRv.run {
                layoutManager = LinearLayoutManager(context)
                adapter = ExpressCartSectionsAdapter(seatsData.segments[childPosition].sections, showUnitsViews)
            }
            // Only the final child skips the divider. When a taxes row follows, the last segment
            // still gets one.
            if (childPosition < getChildrenCount(groupPosition) - 1) {
                childView.divider.isVisible = true
            }
            childView.segmentEditBtn.isVisible = true
            childView.segmentEditBtn.text = seatsData.segments[childPosition].cta
            childView.segmentEditBtn.setOnClickListener {
                // childPosition is captured per row, so each button reports its own segment's key.
                onAddEditCtaClicked.invoke(seatsData.segments[childPosition].segmentKey)
            }
        }
        return childView.root
    }

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * IDs are plain positions, which matches hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getGroupCount(): Int = 1

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()
}
