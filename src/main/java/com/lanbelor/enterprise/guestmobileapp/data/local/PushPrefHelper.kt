package com.lanbelor.enterprise.guestmobileapp.data.local

import android.content.SharedPreferences
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class PushPrefHelper (private val logger: ILogger, private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val TAG = "SpiritPrefHelper"

        // Device ID for Oracle Push Responsys
        private const val ORACLE_RESPONSYS_DEVICE_ID = "oracle_responsys_device_id"
    }

    init {
        logger.d(TAG, "init()")
    }

    /**
     * Retrieves the push notification device id from shared preferences
     * @return the push notification device id
     */
    fun getPushNotificationDeviceId(): String {
        // getString returns the "" default for a missing key, so this fallback and its log run
        // only when it returns null.
        return sharedPreferences.getString(ORACLE_RESPONSYS_DEVICE_ID, "")
            ?: "".apply {
                logger.d(TAG, "getPushNotificationDeviceId() called with result: $this")
            }
    }

}
