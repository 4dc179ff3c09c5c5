/*
 * Stores and reads one boolean flag in the supplied SharedPreferences under the TOOL_TIP_STATE
 * key, logging each read.
 */
package com.lanbelor.enterprise.guestmobileapp.data.local

import android.content.SharedPreferences

import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class ToolTipPrefHelper(
    private val logger: ILogger,
    private val sharedPreferences: SharedPreferences
) {
    val toolTipShown: Boolean
        get() {
            // Read fresh on every access, and the default of false means the flag reads as not
            // shown until setToolTipState has stored a value.
            val result = sharedPreferences.getBoolean(TOOL_TIP_STATE, false)
            logger.d(TAG, "getToolTipState() called with result: $result")
            return result
        }

    fun setToolTipState(state: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // the next read of toolTipShown already sees the new state.
        sharedPreferences.edit().putBoolean(TOOL_TIP_STATE, state).apply()
    }

    companion object {
        private const val TAG = "ToolTipPrefHelper"
        const val TOOL_TIP_PREF = "tool_tip_pref"
        const val TOOL_TIP_STATE = "tool_tip_state"
    }
}
