package com.lanbelor.enterprise.guestmobileapp.ui.base

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps a screen clear of the system bars: the toolbar view is padded by the status bar's height
 * and the container view by the navigation bar's. With keepOwnPadding the views' own padding
 * stays and the inset is added to it.
 */
@JvmOverloads
fun Activity.applyTopAndBottomInsets(
    toolbarView: View?,
    containerView: View?,
    keepOwnPadding: Boolean = false
) {
    toolbarView?.let { view ->
        val ownTop = if (keepOwnPadding) view.paddingTop else 0
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(top = ownTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
    containerView?.let { view ->
        val ownBottom = if (keepOwnPadding) view.paddingBottom else 0
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(bottom = ownBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
