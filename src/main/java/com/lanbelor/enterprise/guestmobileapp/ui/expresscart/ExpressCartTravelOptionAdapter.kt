/*
 * Shows one Bundle as an expandable list with exactly one group and one child. The group row shows
 * the bundle header, a fixed bundle image, the amount, a chevron and divider that follow the
 * expanded state, and a savers icon chosen once by isSaversClub at construction. The child row
 * shows the bundle name above a nested vertical list of its benefits. Each view call inflates a
 * fresh binding and never uses convertView.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.BundleRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SeatsTitleBinding
import com.lanbelor.enterprise.guestmobileapp.ui.cart.BundleBenefitAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.ExpandableListAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Bundle

/**
 * The Express Cart Travel Option
 */
class ExpressCartTravelOptionAdapter(
    private val bundle: Bundle,
    private val isSaversClub: Boolean,
) : ExpandableListAdapter() {

    /**
     * There is only one bundle, so there is only one group; no position ever selects other data.
     */
    override fun getGroupCount(): Int = 1

    override fun getChildrenCount(groupPosition: Int): Int = 1

    override fun getGroup(groupPosition: Int): Bundle = bundle

    /**
     * Group and child positions are ignored: both getGroup and getChild return the same bundle.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Bundle = bundle

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * With one group and one child, both ids are always 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // The binding is inflated without attaching it to parent; a null parent leaves
        // LayoutInflater.from with no context.
        val binding = SeatsTitleBinding.inflate(LayoutInflater.from(parent?.context))

        binding.text.text = getGroup(groupPosition).header
        binding.image.setImageResource(R.drawable.bundle)
        // An expanded group shows the divider and an up chevron; a collapsed group hides the
        // divider and shows a down chevron.
        if (isExpanded) {
            binding.divider.visibility = View.VISIBLE
            binding.toggle.setImageDrawable(parent?.context?.getDrawable(R.drawable.up))
        } else {
            binding.divider.visibility = View.GONE
            binding.toggle.setImageDrawable(parent?.context?.getDrawable(R.drawable.down))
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
        val binding = BundleRowBinding.inflate(LayoutInflater.from(parent?.context))

        binding.bundleName.text = bundle.name

        binding.bundleBenefitsRv.apply {
            // The nested benefits list needs its own layout manager before it can lay out any
            // rows.
            layoutManager = LinearLayoutManager(binding.bundleBenefitsRv.context)
            adapter = BundleBenefitAdapter(bundle.benefits)
        }

        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

}
