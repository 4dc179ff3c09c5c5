/*
 * Presents award-booking taxes and fees as a single expandable group with a single child, and both
 * are backed by the same nullable TaxesAndFeesInfo. The group view shows the header and total
 * amount, and its divider and arrow icon follow the expanded state. The child view hosts a nested
 * RecyclerView that lists the info's sections through CartAwardBookingTaxesAndFeesItemAdapter.
 * Both views are inflated fresh on every call, and a null info leaves their texts empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.AwardsBookingTaxesAndFeesTitleBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TaxesFeesAwardBookingCartRowBinding
import com.lanbelor.enterprise.guestmobileapp.domain.cart.TaxesAndFeesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.cart.ExpandableListAdapter

class CartAwardsBookingTaxesAndFeesAdapter(private val taxesAndFeesInfo: TaxesAndFeesInfo?) :
    ExpandableListAdapter() {
    /**
     * There is one group and one child, so the positions passed to the methods below are 0.
     */
    override fun getGroupCount(): Int {
        return 1
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int) = taxesAndFeesInfo

    override fun getChild(groupPosition: Int, childPosition: Int) = taxesAndFeesInfo

    /**
     * With one group and one child, these ids come out as 0, and hasStableIds reports false.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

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
        parent: ViewGroup?,
    ): View {
        val inflater = LayoutInflater.from(parent?.context)
        val binding = AwardsBookingTaxesAndFeesTitleBinding.inflate(inflater)

        binding.text.text = taxesAndFeesInfo?.header
        binding.price.text = taxesAndFeesInfo?.amount

        // Both branches set the divider and the icon, so the view matches the state on each call.
        // When expanded it shows the divider and the up arrow; when collapsed it hides the divider
        // and shows the down arrow.
        if (isExpanded) {
            binding.divider.visibility = View.VISIBLE
            binding.toggle.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.toggle.context,
                    R.drawable.up
                )
            )
        } else {
            binding.divider.visibility = View.GONE
            binding.toggle.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.toggle.context,
                    R.drawable.down
                )
            )
        }

        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val inflater = LayoutInflater.from(parent?.context)
        val binding = TaxesFeesAwardBookingCartRowBinding.inflate(inflater)
        // No adapter is set when there are no sections
        val adapter = with(binding.rvTaxesAndFees) {
            layoutManager = LinearLayoutManager(parent?.context)
            // An empty section list still gets an adapter, with zero rows. Only a null info or a
            // null section list makes the block return null, which leaves the RecyclerView without
            // an adapter.
            CartAwardBookingTaxesAndFeesItemAdapter(taxesAndFeesInfo?.section ?: return@with null)
        }

        binding.rvTaxesAndFees.adapter = adapter
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false
}
