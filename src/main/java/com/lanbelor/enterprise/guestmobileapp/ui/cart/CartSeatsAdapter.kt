package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.SeatsTitleBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SegmentsRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Seats
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Segments
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.SectionsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.TaxesAndFeesAdapter

/**
 * Adapter class to show the expandable list view for the cart seats data.
 *
 * Uses the passed in seats data to create the list of items inside the expandable list
 *
 * Override the needed methods to override the default list behavior
 */
class CartSeatsAdapter(private val seatsData: Seats?, var isSaversClub: Boolean) : ExpandableListAdapter() {

    // Helper variables to know when should we show the segment's units information
    private val showUnitsViews = true

    /**
     * All seats data sits under one group.
     */
    override fun getGroupCount(): Int = 1

    /**
     * Children are the segments plus one trailing taxes row when taxesAndFees is non-empty. For
     * example, 2 segments with taxes gives 3 children. With null segments the count is 0, even
     * when taxes exist.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        // Check if there is a list of taxesAndFees
        if (!seatsData?.taxesAndFees.isNullOrEmpty()) {
            // Check if there is a list of segments to adjust its amount
            seatsData?.segments?.let {
                // Add one more list element to have a view for the taxes and fees information
                it.size + 1
            } ?: 0
        } else {
            // Return the segment list size
            seatsData?.segments?.size ?: 0
        }

    override fun getGroup(groupPosition: Int): Seats? = seatsData

    override fun getChild(groupPosition: Int, childPosition: Int): Segments? = seatsData?.segments?.get(childPosition)

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {

        val binding = SeatsTitleBinding.inflate(LayoutInflater.from(parent?.context))

        val data = getGroup(groupPosition)

        binding.text.text = data?.header

        if (isExpanded) {
            // A null parent context sets a null drawable on the toggle.
            binding.toggle.setImageDrawable(parent?.context?.let { FS.Resources_getDrawable(it, R.drawable.up) })
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.toggle.setImageDrawable(parent?.context?.let { FS.Resources_getDrawable(it, R.drawable.down) })
            binding.divider.visibility = View.GONE
        }

        if (isSaversClub) {
            binding.saversIcon.visibility = View.VISIBLE
        } else {
            binding.saversIcon.visibility = View.GONE
        }

        binding.price.text = data?.amount

        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {

        // When taxes exist, the last position shows taxes instead of a segment. It reuses the
        // segment row layout and fills only its nested list, leaving the origin and destination
        // unset.
        val binding = SegmentsRowBinding.inflate(LayoutInflater.from(parent?.context))

//      Check if we have to show the last element for the taxes and fees information
        if (childPosition == getChildrenCount(groupPosition) - 1 && !seatsData?.taxesAndFees.isNullOrEmpty()) {

            binding.cartSegmentsRv.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = seatsData?.taxesAndFees?.let { TaxesAndFeesAdapter(it) }
            }
            return binding.root
        }
        // Other positions index segments directly. With taxes present, the trailing index returns
        // early above and never reaches this point.
        binding.tvOrigin.text = seatsData?.segments?.get(childPosition)?.origin
        binding.tvDestination.text = seatsData?.segments?.get(childPosition)?.destination

        binding.cartSegmentsRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SectionsAdapter(seatsData?.segments?.get(childPosition)?.sections, showUnitsViews)
        }
        // The divider is shown on every row except the final child. When taxes are present, the
        // last segment still gets a divider because the taxes row follows it.
        if (childPosition < getChildrenCount(groupPosition) - 1) {
            binding.divider.visibility = View.VISIBLE
        }

        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
