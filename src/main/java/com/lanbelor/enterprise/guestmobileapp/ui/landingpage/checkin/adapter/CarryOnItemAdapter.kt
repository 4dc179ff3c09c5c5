/*
 * Feeds a RecyclerView a fixed list of four carry-on item rows, each pairing a string resource
 * with an icon resource. onCreateViewHolder inflates a ForbiddenItemsRowBinding row, and
 * onBindViewHolder fills it from dataList at the given position, so binding and getItemCount read
 * the same list. Nothing here calls a notify method, so code that replaces dataList must notify
 * the adapter itself.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ForbiddenItemsRowBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.ForbiddenItemsModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder.ForbiddenItemsViewHolder

class CarryOnItemAdapter : RecyclerView.Adapter<ForbiddenItemsViewHolder>()
{
    /**
     * Built once at construction; the order of the populateList entries is the on-screen order.
     */
    var dataList: List<ForbiddenItemsModel> = populateList()

    private fun populateList(): MutableList<ForbiddenItemsModel>
    {
        return mutableListOf(
            ForbiddenItemsModel(R.string.battery_powered_smoking_devices, R.drawable.group),
            ForbiddenItemsModel(
                R.string.spare_lithium_batteries_and_external_battery_chargers,
                R.drawable.spare_leithium_batteries__icn
            ),
            ForbiddenItemsModel(R.string.fuel_cells, R.drawable.fuel_cell_icn),
            ForbiddenItemsModel(
                R.string.safety_matches_and_lighters,
                R.drawable.safety_matches_lighters_icn
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForbiddenItemsViewHolder
    {
        val binding =
            ForbiddenItemsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ForbiddenItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ForbiddenItemsViewHolder, position: Int)
    {
        // The row view's context is used to resolve the icon drawable.
        val context = holder.binding.rowItem.context

        holder.binding.rowItem.setText(dataList[position].stringId)
        // The icon goes in the left slot only, sized to its intrinsic bounds; the top, right and
        // bottom slots are set to null.
        holder.binding.rowItem.setCompoundDrawablesWithIntrinsicBounds(
            FS.Resources_getDrawable(
                context,
                dataList[position].iconId
            ), null, null, null
        )
    }

    override fun getItemCount(): Int = dataList.size

}
