package com.lanbelor.enterprise.guestmobileapp.ui.views

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * True only when part of targetView is visible both locally and on screen; fully clipped views
 * give false.
 */
fun NestedScrollView.isViewVisibleInScrollView(targetView: View): Boolean {
    // Create a Rect to store the visible parts of the NestedScrollView
    val scrollBounds = Rect()
    this.getHitRect(scrollBounds)

    // Check if the view is within the visible area of the NestedScrollView
    return targetView.getLocalVisibleRect(scrollBounds) && targetView.getGlobalVisibleRect(scrollBounds)
}
