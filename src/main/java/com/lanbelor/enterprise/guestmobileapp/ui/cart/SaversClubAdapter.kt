/*
 * Shows a single nullable SaversClub record as an expandable list with exactly one group and one
 * child. getGroup and getChild both return the same data object. The group row shows the header
 * and amount, and its toggle icon and divider follow the expanded state. The child row shows the
 * title, duration and amount. Every view call inflates a new binding from the parent's context and
 * fills it from data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.SaversClubRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SaversClubTitleBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.SaversClub

class SaversClubAdapter (
    val data: SaversClub?
): ExpandableListAdapter() {

    /**
     * The count is fixed at one even when data is null, so the header still appears and its text
     * fields are set to null, which shows as empty.
     */
    override fun getGroupCount(): Int {
        return 1
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): SaversClub? {
        return data
    }

    override fun getChild(groupPosition: Int, childPosition: Int): SaversClub? {
        return data
    }

    /**
     * Ids are plain positions and hasStableIds returns false. With one group and one child, both
     * ids are always 0.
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
        parent: ViewGroup?
    ): View {
        // convertView is not reused, so each call builds a fresh title row from
        // SaversClubTitleBinding.
        val inflater = SaversClubTitleBinding.inflate(LayoutInflater.from(parent?.context))
        inflater.header.text = data?.header
        inflater.price.text = data?.amount
        // When expanded, the row shows the up icon and a visible divider. When collapsed, it shows
        // the down icon and removes the divider from the layout with GONE.
        if(isExpanded){
            inflater.divider.visibility = View.VISIBLE
            inflater.toggle.setImageDrawable(parent?.context?.getDrawable(R.drawable.up))
        }
        else{
            inflater.divider.visibility = View.GONE
            inflater.toggle.setImageDrawable(parent?.context?.getDrawable(R.drawable.down))
        }
        return inflater.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // The child row repeats the amount from the group row and adds the club title and
        // duration.
        val inflater = SaversClubRowBinding.inflate(LayoutInflater.from(parent?.context))
        inflater.title.text = data?.saversClubTitle
        inflater.duration.text = data?.saversClubDuration
        inflater.price.text = data?.amount
        return inflater.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
