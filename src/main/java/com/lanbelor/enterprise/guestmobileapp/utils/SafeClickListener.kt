package com.lanbelor.enterprise.guestmobileapp.utils

import android.os.SystemClock
import android.view.View

/**
 * A View.OnClickListener that ignores subsequent clicks for a specified interval.
 * This prevents accidental double-clicks or rapid successive clicks.
 *
 * @param defaultInterval The minimum time in milliseconds that must elapse between clicks.
 *        A subsequent click that occurs within this interval will be ignored.
 * @param onSafeCLick The lambda to be executed when a safe click occurs.
 *        It provides the clicked view.
 *
 * Example usage:
 *
 * ```kotlin
 * button.setOnClickListener(SafeClickListener {
 *     // Handle the click
 * })
 * ```
 */
internal class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        val elapsedTime = SystemClock.elapsedRealtime()
        // With the default 1000 ms, a click at 5000 runs, one at 5600 is ignored, and one at 6000
        // runs. Ignored clicks do not restart the window.
        if (elapsedTime - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)

    }
}
