/*
 * Feeds an expandable list with one voucher-redemption group whose single optional child holds
 * every successfully redeemed voucher. The header row shows the redeemed total, title, subtitle
 * and applied-vouchers chip from the RedeemVoucherData given at construction, and flips its arrow
 * drawable with the expanded state. The child row wraps the whole redeemed list in a nested
 * RecyclerView driven by RedeemVoucherSuccessfulRecyclerViewAdapter.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutRedeemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.RedeemedLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.cart.ExpandableListAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.RedeemVoucherSuccessfulRecyclerViewAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.RedeemVoucherData
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.RedeemVoucherSuccessfulData
import com.lanbelor.enterprise.guestmobileapp.utils.setTextAndVisibility

class RedeemVoucherExpandableAdapter(private val redeemVoucherData: RedeemVoucherData?) :
        ExpandableListAdapter() {
    /**
     * There is one group even when redeemVoucherData is null; getGroupView then hides its text
     * views.
     */
    override fun getGroupCount(): Int = 1

    /**
     * The whole list is one child row, so three vouchers still give 1, while a null data object or
     * a null or empty list gives 0.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
            if (redeemVoucherData?.redeemVoucherSuccessfulData.isNullOrEmpty()) 0 else 1

    override fun getGroup(groupPosition: Int): RedeemVoucherData? = redeemVoucherData

    /**
     * Returns the entire list rather than one element, to match the single child row.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): List<RedeemVoucherSuccessfulData>? =
            redeemVoucherData?.redeemVoucherSuccessfulData

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding: LayoutRedeemBinding
        val view: View

        // The binding is stored in the view tag on first inflation and read back when a recycled
        // row comes in; parent must be non-null when there is no convertView.
        if (convertView == null) {
            binding = LayoutRedeemBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
            view = binding.root
            view.tag = binding
        } else {
            view = convertView
            binding = convertView.tag as LayoutRedeemBinding
        }

        redeemVoucherData?.apply {
            totalAmountOfVoucherRedeemed?.let {
                // The amount gets a leading minus, so a value printing as 15.00 shows "-15.00",
                // and the end drawable points up while expanded and down otherwise.
                binding.redeemedAmountTv.text = "-$it"
                binding.redeemedAmountTv.visibility = View.VISIBLE
                val r = if (isExpanded) R.drawable.up else R.drawable.down
                binding.redeemedAmountTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, r, 0)
            } ?: run {
                binding.redeemedAmountTv.visibility = View.GONE
            }

            binding.tvRedeemTitle.setTextAndVisibility(title)
            binding.tvRedeemSubTitle.setTextAndVisibility(subtitle)
            binding.vouchersAppliedChip.setTextAndVisibility(
                    vouchersApplied
                    )
        } ?: run {
            binding.redeemedAmountTv.visibility = View.GONE
            binding.tvRedeemTitle.visibility = View.GONE
            binding.tvRedeemSubTitle.visibility = View.GONE
        }

        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        // A new binding is inflated on each call and convertView is not reused.
        val binding = RedeemedLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        val successfulRedeemedData = redeemVoucherData?.redeemVoucherSuccessfulData

        // Only an empty list hides the row; a null list takes the else branch with an empty
        // adapter, though getChildrenCount reports no child in either case.
        if (successfulRedeemedData?.isEmpty() == true) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.voucherSuccessfulRedeemedRv.run {
                layoutManager = LinearLayoutManager(context)
                adapter = RedeemVoucherSuccessfulRecyclerViewAdapter(
                        redeemVoucherData?.redeemVoucherSuccessfulData ?: listOf()
                        )
                // The inner RecyclerView does not take part in nested scrolling with its parent.
                isNestedScrollingEnabled = false
            }
        }

        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false
}
