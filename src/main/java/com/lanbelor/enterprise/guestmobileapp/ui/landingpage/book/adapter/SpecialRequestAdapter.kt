/*
 * Shows special request options as toggleable rows in a RecyclerView, one per DescriptionsInfo,
 * and passes taps to an OnItemSelectedCallback. A null list yields zero rows.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSpecialRequestBinding
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.DescriptionsInfo

class SpecialRequestAdapter(
    private var specialRequestList: List<DescriptionsInfo>?,
    private val onItemSelectedCallback: OnItemSelectedCallback
) :
    RecyclerView.Adapter<SpecialRequestViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialRequestViewHolder {
        val binding =
            ItemSpecialRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpecialRequestViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return specialRequestList?.size ?: 0
    }


    override fun onBindViewHolder(holder: SpecialRequestViewHolder, position: Int) {

        val descriptionsInfo = specialRequestList?.get(position);
        holder.binding.checkOption.text = descriptionsInfo?.ssrTitle
        // A missing item or a null checked flag shows the row as unchecked.
        holder.binding.checkOption.isChecked = descriptionsInfo?.checked ?: false

        // The listener is set again on each bind so that it captures this position's item and a
        // recycled row never reports the previous one. A tap sends ssrName, falls back to ssrTitle
        // when the name is null or empty, and sends an empty string when both are missing.
        holder.binding.checkOption.setOnClickListener {
            if (descriptionsInfo?.ssrName.isNullOrEmpty()) {
                onItemSelectedCallback.onItemSelected(descriptionsInfo?.ssrTitle ?: "")
            } else {
                onItemSelectedCallback.onItemSelected(descriptionsInfo?.ssrName ?: "")
            }
        }
    }

}
