/*
 * Sets an ExpandableListView's layout height to the sum of its measured rows. It uses either the
 * expanded first group with its children, or every group header when collapsed. Subclasses read
 * isExpandedState to choose their group count. The expanded routine sets hasBeenExpanded once it
 * has run.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.utils.toDp

abstract class ExpandableListAdapter : BaseExpandableListAdapter() {
    var isExpandedState = false
    var hasBeenExpanded = false
    fun setExpandableListHeightExpanded(
        listAdapter: android.widget.ExpandableListAdapter,
        expandableListView: ExpandableListView
    ) {
        var totalHeight = 0
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(
            expandableListView.width,
            View.MeasureSpec.EXACTLY
        )
        // Only group 0 and its children are measured, each at the list's exact width with
        // unbounded height.
        val group = listAdapter.getGroupView(0, false, null, expandableListView)
        group.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
        totalHeight += group.measuredHeight

        var hasLayOver = false
        for (i in 0 until listAdapter.getChildrenCount(0)) {
            // Measure child view
            val listItem = listAdapter.getChildView(
                0, i, false, null, expandableListView
            )
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
            totalHeight += listItem.measuredHeight
            if (!hasLayOver) {
                val listItemUi = (listItem as ViewGroup)
                // A child counts as showing a layover only if it has more than 15 direct children
                // and the one at index 14 is the visible tvLayOver view. After the first match, no
                // further children are checked.
                if (listItemUi.childCount > 15 && listItemUi.getChildAt(14).id == R.id.tvLayOver && listItemUi.getChildAt(
                        14
                    ).visibility == View.VISIBLE
                ) {
                    hasLayOver = true
                }
            }
        }
        val params = expandableListView.layoutParams
        // Padding is added once after all rows: 36dp when a layover row was found, else 24dp.
        val height = totalHeight + if (hasLayOver) 36.toDp() else 24.toDp()
        params.height = height
        expandableListView.layoutParams = params
        expandableListView.requestLayout()
        hasBeenExpanded = true
    }

    fun setExpandableListHeightCollapsed(
        listAdapter: android.widget.ExpandableListAdapter,
        expandableListView: ExpandableListView
    ) {
        var totalHeight = 0
        val groupCount = listAdapter.groupCount
        for (i in 0 until groupCount) {
            val group = listAdapter.getGroupView(i, false, null, expandableListView)
            // Collapsed headers are measured with both dimensions unspecified, so each reports its
            // natural size.
            group.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            totalHeight += group.measuredHeight
        }
        // There is one divider between each adjacent pair of groups. For example, 3 groups of 48px
        // with a 2px divider give 144 + 4 = 148px.
        val dividerTotal = (listAdapter.groupCount - 1) * expandableListView.dividerHeight
        val params = expandableListView.layoutParams
        val height = (totalHeight + dividerTotal)
        params.height = height
        expandableListView.layoutParams = params
        expandableListView.requestLayout()
    }
}
