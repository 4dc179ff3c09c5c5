/*
 * Sizes an ExpandableListView to its content by measuring rows taken from an adapter and writing
 * the sum into the view's layout height. The two expanded helpers count only group 0 and its
 * children, then add bottom space: more when a row shows a visible layover label. After setting
 * the height they request layout and set hasBeenExpanded. The collapsed helper sums every group
 * row plus the dividers between them. isExpandedState is never changed here, so subclasses and
 * callers keep it in step.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.utils.toDp

abstract class MiniCartFlightInfoExpandableListAdapter : BaseExpandableListAdapter() {

    /**
     * Track whether a listview is in the expanded state
     */
    var isExpandedState = false

    /**
     * Track whether a listview has ever been expanded
     */
    var hasBeenExpanded = false

    fun setExpandableListHeightExpanded(
        listAdapter: ExpandableListAdapter,
        expandableListView: ExpandableListView,
    ) {
        // Size 0 with UNSPECIFIED lets each row take its natural width, so text that would wrap at
        // the real width is measured on one line and the height can come out short.
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Only group 0 and its children are counted, so the height fits an adapter that shows a
        // single group while expanded.
        val groupItem = listAdapter.getGroupView(0, false, null, expandableListView)
        groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
        var totalHeight = groupItem.measuredHeight
        var hasLayOver = false
        for (i in 0 until listAdapter.getChildrenCount(0)) {
            val listItem = listAdapter.getChildView(
                0, i, false, null, expandableListView
            )
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
            totalHeight += listItem.measuredHeight

            // Only the first row with enough children is checked for a visible layover label
            if (!hasLayOver) {
                // Casting each child row to ViewGroup throws if a row is a plain View. Index 14 is
                // read only when a row has at least 16 children. Rows are checked until one shows
                // the label, then the flag stays true.
                if ((listItem as ViewGroup).childCount > 15) {
                    hasLayOver = (listItem.getChildAt(14).id == R.id.tvLayOver
                            && listItem.getChildAt(14).visibility == View.VISIBLE)
                }
            }
        }

        val params = expandableListView.layoutParams
        // Example: a 100px header and three 80px children give 340px, plus 24dp converted by toDp,
        // or 36dp when a layover label was found.
        totalHeight += if (hasLayOver) 36.toDp() else 24.toDp()
        params.height = totalHeight
        expandableListView.layoutParams = params
        expandableListView.requestLayout()
        //Set flag once the listview has been expanded
        hasBeenExpanded = true
    }

    fun setExpandableListHeightCollapsed(
        listAdapter: ExpandableListAdapter,
        expandableListView: ExpandableListView,
    ) {
        var totalHeight = 0
        for (i in 0 until listAdapter.groupCount) {
            val listItem = listAdapter.getGroupView(
                i, false, null, expandableListView
            )
            // measure(0, 0) is the same as passing UNSPECIFIED for both dimensions, so each group
            // row takes its natural size.
            listItem.measure(0, 0)
            totalHeight += listItem.measuredHeight
        }

        val params = expandableListView.layoutParams
        // There is one divider between each pair of groups. Example: three 50px groups with a 2px
        // divider give 150 + 2 × 2 = 154px.
        params.height = totalHeight + (
                expandableListView.dividerHeight
                        * (listAdapter.groupCount - 1))
        expandableListView.layoutParams = params
        expandableListView.requestLayout()
    }

    fun setExpandableListHeightExpandedToDesiredWidth(
        listAdapter: ExpandableListAdapter,
        expandableListView: ExpandableListView,
    ) {
        // EXACTLY at the list's current width measures rows as they will really wrap. Before the
        // list has been laid out its width is 0.
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(
            expandableListView.width,
            View.MeasureSpec.EXACTLY
        )
        val groupItem = listAdapter.getGroupView(0, false, null, expandableListView)
        groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
        var totalHeight = groupItem.measuredHeight
        var hasLayOver = false
        for (i in 0 until listAdapter.getChildrenCount(0)) {
            val listItem = listAdapter.getChildView(
                0, i, false, null, expandableListView
            )
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
            totalHeight += listItem.measuredHeight

            // Only the first row with enough children is checked for a visible layover label
            if (!hasLayOver) {
                if ((listItem as ViewGroup).childCount > 15) {
                    hasLayOver = (listItem.getChildAt(14).id == R.id.tvLayOver
                            && listItem.getChildAt(14).visibility == View.VISIBLE)
                }
            }
        }

        val params = expandableListView.layoutParams
        totalHeight += if (hasLayOver) 36.toDp() else 24.toDp()
        params.height = totalHeight
        expandableListView.layoutParams = params
        expandableListView.requestLayout()
        //Set flag once the listview has been expanded
        hasBeenExpanded = true
    }

}
