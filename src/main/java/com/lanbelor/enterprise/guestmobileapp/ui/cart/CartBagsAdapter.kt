/*
 * Shows bag charges in an expandable list with one group. The group header shows the bags header,
 * icon, amount and an optional savers icon. Each segment in bagsData becomes one child row,
 * holding its own nested RecyclerView of sections. If taxes and fees exist and segments are not
 * null, one more child is added at the end for a list of tax and fee entries. Every row is
 * inflated fresh on each call, and the passed convertView is never reused.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.SeatsTitleBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SegmentsRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TaxesFeesRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Bags
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Segments
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.SectionsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.TaxesAndFeesAdapter

/**
 * A null bagsData gives zero children. isSaversClub is a var that is read on every group bind, so
 * a change takes effect on the next redraw.
 */
class CartBagsAdapter(private val bagsData: Bags?, var isSaversClub: Boolean) : ExpandableListAdapter() {

    /**
     * Always true, and passed to every SectionsAdapter created for a segment row.
     */
    private val showUnitsViews: Boolean = true

    override fun getGroupCount(): Int {
        return 1
    }

    /**
     * With 2 segments and a non-empty taxes list this returns 3. If segments is null it returns 0
     * whatever the taxes hold, so no taxes row can appear.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        // One extra child for the taxes and fees row when segments are present
        return if (!bagsData?.taxesAndFees.isNullOrEmpty()) {
            bagsData?.segments?.let { it.size + 1 } ?: 0
        } else {
            bagsData?.segments?.size ?: 0
        }
    }

    override fun getGroup(groupPosition: Int): Bags? {
        return bagsData
    }

    /**
     * Looks up the segment by childPosition in bagsData.segments.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Segments? {
        return bagsData?.segments?.get(childPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * IDs are plain positions, which matches hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A new binding is inflated on every call, so each bind pays the full inflation cost.
        val view = SeatsTitleBinding.inflate(LayoutInflater.from(parent?.context))
        view.text.text = getGroup(groupPosition)?.header
        FS.Resources_setImageResource(view.image, R.drawable.bags)

        // The divider and the up/down toggle icon follow the expanded state passed in by the list.
        if (isExpanded) {
            view.divider.visibility = View.VISIBLE
            view.toggle.setImageDrawable(parent?.context?.let { FS.Resources_getDrawable(it, R.drawable.up) })
        } else {
            view.divider.visibility = View.GONE
            view.toggle.setImageDrawable(parent?.context?.let { FS.Resources_getDrawable(it, R.drawable.down) })
        }

        if (isSaversClub) {
            view.saversIcon.visibility = View.VISIBLE
        } else {
            view.saversIcon.visibility = View.GONE
        }
        view.price.text = getGroup(groupPosition)?.amount

        return view.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // With 2 segments plus taxes, position 2 equals 3 - 1 and takes this branch, while
        // positions 0 and 1 show segments. Without taxes, the last segment falls through to the
        // else branch.
        if (childPosition == getChildrenCount(groupPosition) - 1 && !bagsData?.taxesAndFees.isNullOrEmpty()) {
            val view = TaxesFeesRowBinding.inflate(LayoutInflater.from(parent?.context))

            // Each bind creates a new adapter and layout manager for the taxes list.
            val taxAndFeesAdapter = TaxesAndFeesAdapter(bagsData?.taxesAndFees)
            val layoutManager = LinearLayoutManager(parent?.context)
            view.rvTaxesAndFees.layoutManager = layoutManager
            view.rvTaxesAndFees.adapter = taxAndFeesAdapter

            return view.root
        } else {
            val view = SegmentsRowBinding.inflate(LayoutInflater.from(parent?.context))

            view.tvOrigin.text = bagsData?.segments?.get(childPosition)?.origin
            view.tvDestination.text = bagsData?.segments?.get(childPosition)?.destination

            view.cartSegmentsRv.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = SectionsAdapter(bagsData?.segments?.get(childPosition)?.sections, showUnitsViews)
            }

            // With 2 segments and no taxes, only position 0 gets a divider. With taxes present,
            // both segments get one because the taxes row follows them. This code only ever sets
            // the divider to VISIBLE.
            if (childPosition < getChildrenCount(groupPosition) - 1) {
                view.divider.visibility = View.VISIBLE
            }

            return view.root
        }
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
