package com.lanbelor.enterprise.guestmobileapp.ui.base

import android.view.View

private const val BANNER_ANIMATION_MS = 300L
private const val BANNER_SHOWN_MS = 3000L

/**
 * Slides a connectivity banner down into view; with autoDismiss it slides back up after a few
 * seconds and is hidden.
 */
fun setAnimation(view: View, autoDismiss: Boolean) {
    view.animate().cancel()
    view.translationY = -view.height.toFloat()
    view.animate().translationY(0f).setDuration(BANNER_ANIMATION_MS).setStartDelay(0L).withEndAction {
        if (autoDismiss) {
            view.animate().translationY(-view.height.toFloat()).setDuration(BANNER_ANIMATION_MS)
                .setStartDelay(BANNER_SHOWN_MS).withEndAction { view.visibility = View.GONE }.start()
        }
    }.start()
}
