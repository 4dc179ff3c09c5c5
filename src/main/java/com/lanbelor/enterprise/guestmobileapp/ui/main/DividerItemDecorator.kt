/*
 * Draws in onDrawOver, so each divider lies on top of the rows, across the list's width inside its
 * padding.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given divider below every row of a list but the last.
 */
class DividerItemDecorator(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // childCount counts only attached rows, so the last visible row is skipped even when it is
        // not the last item. With one row or none, nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // For example, a row with bottom 200 and margin 8 gets a divider from 208 down by the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }
}
