/*
 * Feeds a grid of bundle-comparison cells from a list of CompareBundle items, choosing a layout by
 * comparing each item's cellType with ComparisonBundleType ordinals. Feature-header cells are
 * inflated plain, while bundle-header cells also get a title, a subtitle and a divider colour.
 * After each header cell is laid out, its height is checked against maxHeaderHeight. A taller cell
 * raises the stored maximum, resizes the parent and refreshes the grid, and a shorter cell is
 * stretched, so all headers end up the same height.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemGridBundlesFeatureHeaderBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemGridBundlesHeaderBinding
import com.lanbelor.enterprise.guestmobileapp.domain.flights.CompareBundle
import com.lanbelor.enterprise.guestmobileapp.domain.flights.ComparisonBundleType

class CompareBundlesGridAdapter(
    private val context: Context,
    private val items: List<CompareBundle>
) : BaseAdapter() {

    /**
     * Tallest header height seen so far, in pixels; it starts at 0 and only grows.
     */
    private var maxHeaderHeight = 0

    private val inflater = LayoutInflater.from(context)

    /**
     * Holds the inflated cell's views and is attached to the cell as its tag.
     */
    private class FeatureHeaderVH {
        var tvRowTitleHeader: TextView? = null
        var secondDivider: View? = null
    }

    private class BundleHeaderVH {
        var tvColumnHeader: TextView? = null
        var tvColumnSubHeader: TextView? = null

        var bundleDivider: View? = null
    }

    override fun getCount(): Int = items.size
    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val item = getItem(position) as CompareBundle
        var view = convertView

        // Matching on ordinal means that reordering the ComparisonBundleType constants changes
        // which items take each layout.
        if (item.cellType == ComparisonBundleType.FEATURE_HEADER.ordinal) {
            val binding =
                ItemGridBundlesFeatureHeaderBinding.inflate(inflater, parent, false)
            view = binding.root

            val vh = FeatureHeaderVH().apply {
                tvRowTitleHeader = binding.tvRowTitleHeader
                secondDivider = binding.secondDivider
            }
            // The cast requires the inflated root to be a ConstraintLayout.
            val featureHeaderView = view as ConstraintLayout
            checkAndUpdateHeaderHeight(featureHeaderView, parent)
            featureHeaderView.tag = vh
        } else if (item.cellType == ComparisonBundleType.BUNDLE_HEADER.ordinal) {
            val binding =
                ItemGridBundlesHeaderBinding.inflate(inflater, parent, false)
            view = binding.root

            val vh = BundleHeaderVH().apply {
                tvColumnHeader = binding.tvColumnHeader
                tvColumnSubHeader = binding.tvColumnSubHeader
                bundleDivider = binding.bundleDivider
            }
            vh.tvColumnHeader?.text = item.title
            vh.tvColumnSubHeader?.text = item.subTitle
            // Color.parseColor expects a colour string such as "#1A73E8" and throws
            // IllegalArgumentException for text it cannot parse.
            vh.bundleDivider?.setBackgroundColor(Color.parseColor(item.color))
            val featureHeaderView = view as ConstraintLayout
            checkAndUpdateHeaderHeight(featureHeaderView, parent)
            featureHeaderView.tag = vh
        }
        // The two header types always get a newly inflated view; for any other cellType,
        // convertView is returned as given, which may be null.
        return view
    }

    /**
     * With header cells laid out at 120, 150 and 130 px: 120 sets the max and the parent height to
     * 120; 150 raises both to 150; 130 is then stretched to 150.
     */
    private fun checkAndUpdateHeaderHeight(view: ConstraintLayout, parent: ViewGroup?) {
        // Use post to ensure we get the height after layout
        view.post {
            val viewHeight = view.height
            // A height of 0 means the cell is not laid out yet; an equal height ends the cycle,
            // because cells re-inflated after notifyDataSetChanged report the same height and
            // change nothing.
            if (viewHeight <= 0 || viewHeight == maxHeaderHeight) return@post

            if (viewHeight > maxHeaderHeight) {
                maxHeaderHeight = viewHeight

                // Force all items to notify (so they redraw using new height)
                notifyDataSetChanged()

                // Also directly update LayoutParams of the parent grid
                val parentParams = parent?.layoutParams
                // The parent grid's own height is set to the tallest header height.
                if (parentParams != null) parentParams.height = maxHeaderHeight
                parent?.layoutParams = parentParams

                parent?.requestLayout()
                return@post
            }

            // Lower height — adjust only this one
            val lp = view.layoutParams
            // Only this shorter cell is resized; the maximum and the other cells stay as they are.
            lp.height = maxHeaderHeight
            view.layoutParams = lp
        }
    }
}
