/*
 * Binds a caller-supplied list of health waiver items to rows that hold a description text and an
 * image. The list comes in through the constructor and stays a public var, so it can be replaced
 * later.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.databinding.HealthWaiverItemRowBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.HealthWaiverItemModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder.HealthWaiverViewHolder

class HealthWaiverItemsAdapter(var dataList: List<HealthWaiverItemModel>) :
    RecyclerView.Adapter<HealthWaiverViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthWaiverViewHolder
    {
        val binding =
            HealthWaiverItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HealthWaiverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HealthWaiverViewHolder, position: Int)
    {
        // Position indexes dataList directly; getItemCount keeps it within 0 until dataList.size,
        // and an empty list gives no rows at all.
        holder.binding.rowItemDescription.setText(dataList[position].stringId)
        FS.Resources_setImageResource(holder.binding.rowItemImage, dataList[position].iconId)

    }

    override fun getItemCount(): Int = dataList.size
}
