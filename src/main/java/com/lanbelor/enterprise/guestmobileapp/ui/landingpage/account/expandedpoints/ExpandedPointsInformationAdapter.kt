/*
 * Shows BreakDownMenuItem titles in a RecyclerView and passes clicks on rows that have a url to
 * the InfoListClickListener given at construction. onCreateViewHolder inflates a row binding and
 * wraps it in ExpandedPointsInformationHolder. onBindViewHolder fills tvData and sets or clears
 * the click handler on clRoot. getItemCount reports the size of the same list, so every bound
 * position indexes into it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.expandedpoints

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemExpandedPointsInformationBinding
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.BreakDownMenuItem

class ExpandedPointsInformationAdapter(private val dataList: List<BreakDownMenuItem>, val listener : InfoListClickListener) :
    RecyclerView.Adapter<ExpandedPointsInformationHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandedPointsInformationHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val dataBinding: ItemExpandedPointsInformationBinding = ItemExpandedPointsInformationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExpandedPointsInformationHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ExpandedPointsInformationHolder, position: Int) {
        val view = holder.view
        // The click handler is set only when the item's url is non-empty. An empty url shows the
        // title and clears any click handler left from a recycled row.
        if(dataList[position].url.length>0){
            view.tvData.text = dataList[position].title
            view.clRoot.setOnClickListener {
                // The lambda keeps the position from bind time and reads that item's title and url
                // only when the row is tapped.
                listener.onItemClicked(dataList[position].title,dataList[position].url)
            }
        } else {
            view.tvData.text = dataList[position].title
            view.clRoot.setOnClickListener(null)
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
