/*
 * Shows a list of plain strings in a RecyclerView, one row per string. onCreateViewHolder inflates
 * an ItemExpandedPointsBenefitsBinding row and wraps it in a holder. onBindViewHolder writes the
 * string at the row's position into tvData. getItemCount reports the size of that same list.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.expandedpoints

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemExpandedPointsBenefitsBinding

class ExpandedPointsBenefitsAdapter(private val dataList: List<String>) :
    RecyclerView.Adapter<ExpandedPointsBenefitsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandedPointsBenefitsHolder {
        // attachToParent is false because RecyclerView adds the returned row view to the parent
        // itself.
        val dataBinding: ItemExpandedPointsBenefitsBinding = ItemExpandedPointsBenefitsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExpandedPointsBenefitsHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ExpandedPointsBenefitsHolder, position: Int) {
        val view = holder.view
        // Only text is set, so a recycled row takes the new string and keeps nothing else.
        view.tvData.text= dataList[position]

    }


    override fun getItemCount(): Int {
        return dataList.size
    }
}
