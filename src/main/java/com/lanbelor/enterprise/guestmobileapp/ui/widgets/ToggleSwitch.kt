package com.lanbelor.enterprise.guestmobileapp.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row of toggles (the layout's child views, e.g. one way and round trip); one is checked at a
 * time, and a tap or setCheckedTogglePosition checks it and tells the listener.
 */
class ToggleSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: OnToggleSwitchChangeListener? = null

    var checkedTogglePosition: Int = -1
        private set

    fun setOnToggleSwitchChangeListener(listener: OnToggleSwitchChangeListener?) {
        this.listener = listener
    }

    /** Checks the toggle at [position]; with [notify] the listener hears of it. */
    fun setCheckedTogglePosition(position: Int, notify: Boolean) {
        checkedTogglePosition = position
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == position
        }
        if (notify) {
            listener?.onToggleSwitchChangeListener(position, true)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener { setCheckedTogglePosition(i, true) }
        }
    }
}
