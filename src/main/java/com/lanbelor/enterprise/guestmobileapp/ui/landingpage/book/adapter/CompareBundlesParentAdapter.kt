/*
 * Lays out the bundle comparison as a list of columns. Each outer item is one List<CompareBundle>,
 * rendered by its own vertical nested RecyclerView. onBindViewHolder hands that column's cells to
 * a new CompareBundlesChildAdapter, which does all cell-level work, so this adapter only manages
 * the outer list.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemVerticleBundleListBinding
import com.lanbelor.enterprise.guestmobileapp.domain.flights.CompareBundle

class CompareBundlesParentAdapter(private val context: Context, private val items: List<List<CompareBundle>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVerticleBundleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParentListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ParentListViewHolder).binding
        // A fresh LayoutManager is created on each bind because one LayoutManager instance can be
        // attached to only one RecyclerView. Rebinding a recycled row replaces both the manager
        // and the adapter.
        val layoutManager = LinearLayoutManager(
            binding.rvChildBundles.context, LinearLayoutManager.VERTICAL, false
        )
        // Initialize children adapter and set to list accordingly
        val adapter = CompareBundlesChildAdapter(context, items[position])
        binding.rvChildBundles.layoutManager = layoutManager
        binding.rvChildBundles.adapter = adapter
    }

    override fun getItemCount() = items.size

    /**
     * The id equals the position, so it tracks a column's place in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class ParentListViewHolder(val binding: ItemVerticleBundleListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
