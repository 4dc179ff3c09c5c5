/*
 * Feeds a RecyclerView one row per string in a nullable list and writes each string into the row's
 * text view; a null list shows no rows.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemIncludedWithBinding

class IncludedWithAdapter(
    private val includedWithItems: List<String>?
) : RecyclerView.Adapter<IncludedWithViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IncludedWithViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val binding = ItemIncludedWithBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IncludedWithViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IncludedWithViewHolder, position: Int) {

        // A null or empty entry clears the text and removes the row's compound drawables. Any other
        // entry sets only the text.
        if (includedWithItems?.get(position).isNullOrEmpty()) {
            holder.binding.txtStreamingIncluded.text = null
            holder.binding.txtStreamingIncluded.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            // Positions come from getItemCount, so get(position) stays within the list.
            holder.binding.txtStreamingIncluded.text = includedWithItems?.get(position)
        }
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is never asked to index into it.
        return includedWithItems?.size ?: 0
    }
}
