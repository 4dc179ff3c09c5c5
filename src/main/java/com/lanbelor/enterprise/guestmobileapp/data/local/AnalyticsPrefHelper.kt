package com.lanbelor.enterprise.guestmobileapp.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * AnalyticsPrefHelper is a class that provides a way to store and retrieve values from the shared preferences for the analytics service
 * @param logger the logger to use for debugging
 * @param context the context used to open the shared preferences
 */
class AnalyticsPrefHelper(
    private val logger: ILogger,
    context: Context
) {
    /**
     * Every key below lives in this one file, so clear() also wipes the install and build values,
     * not just crash data.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SEGMENT_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Clear any value stored in the shared preferences
     */
    fun clear() {
        logger.d(TAG, "clear() called")
        // After this, isFirstInstall reads true again, buildVersionCode reads UNDEFINED_INT and
        // buildVersionName reads empty.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Whether the shared preferences has any crash information
     */
    val hasCrashInfo: Boolean
        get() {
            // Only the timestamp decides this; exception strings without a non-zero timestamp do
            // not count as crash info.
            val result = (sharedPreferences.getLong(CRASH_TIMESTAMP_KEY, 0L) != 0L)
            logger.d(TAG, "hasCrashInfo accessed value: $result")
            return result
        }

    /**
     * Clear crash info
     */
    fun clearCrashInfo() {
        logger.d(TAG, "clearCrashInfo() called")
        // All three keys go in one edit so they are removed together; edit {} uses apply(), so the
        // disk write happens in the background.
        sharedPreferences.edit {
            remove(EXCEPTION_KEY)
            remove(EXCEPTION_STACKTRACE_KEY)
            remove(CRASH_TIMESTAMP_KEY)
        }
    }

    /**
     * Stores the exception, its stacktrace and the current time as the last crash information
     */
    fun storeCrashExceptionInformation(crashException: Throwable) {
        // One editor holds all three values so they are written together, and hasCrashInfo turns
        // true only through the timestamp set here.
        val editor = sharedPreferences.edit()
        editor.putString(EXCEPTION_KEY, crashException.toString())
        editor.putString(EXCEPTION_STACKTRACE_KEY, crashException.stackTraceToString())
        editor.putLong(CRASH_TIMESTAMP_KEY, System.currentTimeMillis())
        editor.commit()
    }

    /**
     * Whether the application has been updated
     */
    var applicationUpdated: Boolean
        get() {
            val result = sharedPreferences.getBoolean(APPLICATION_UPDATED_KEY, false)
            logger.d(TAG, "applicationUpdated accessed value: $result")
            return result
        }
        set(value) {
            logger.d(TAG, "applicationUpdated set to $value")
            sharedPreferences.edit().putBoolean(APPLICATION_UPDATED_KEY, value).apply()
        }

    /**
     * Checks if is first time that app is installed
     *
     * @return true first time app is installed, all the other installs it's false
     */
    var isFirstInstall: Boolean
        get() {
            // The true default means a never-written key reads as a first install until something
            // stores false.
            val result = sharedPreferences.getBoolean(INSTALL_FIRST_TIME_KEY, true)
            logger.d(TAG, "isFirstInstall accessed value: $result")
            return result
        }
        set(value) {
            logger.d(TAG, "isFirstInstall set value: $value")
            sharedPreferences.edit().putBoolean(INSTALL_FIRST_TIME_KEY, value).apply()
        }

    /**
     * Last crash exception
     */
    fun getLastCrashException(): String {
        val result = sharedPreferences.getString(EXCEPTION_KEY, null).orEmpty()
        logger.d(TAG, "lastCrashException accessed value: $result")
        return result
    }

    /**
     * Last crash stacktrace
     */
    fun getLastCrashStacktrace(): String {
        val result = sharedPreferences.getString(EXCEPTION_STACKTRACE_KEY, null).orEmpty()
        logger.d(TAG, "lastCrashStacktrace accessed value: $result")
        return result
    }

    /**
     * Last crash timestamp
     */
    fun getLastCrashTimestamp(): Long {
        val result = sharedPreferences.getLong(CRASH_TIMESTAMP_KEY, 0L)
        logger.d(TAG, "lastCrashTimestamp accessed value: $result")
        return result
    }

    /**
     * Build version code
     */
    var buildVersionCode: Int
        get() {
            // Returns UNDEFINED_INT (-1) when no code has been stored yet.
            val result = sharedPreferences.getInt(BUILD_VERSION_CODE_KEY, UNDEFINED_INT)
            logger.d(TAG, "buildVersionCode accessed value: $result")
            return result
        }
        set(value) {
            logger.d(TAG, "buildVersionCode set value: $value")
            sharedPreferences.edit().putInt(BUILD_VERSION_CODE_KEY, value).apply()
        }

    /**
     * Build version name
     */
    var buildVersionName: String
        get() {
            // Returns an empty string when no name has been stored yet.
            val result = sharedPreferences.getString(BUILD_VERSION_NAME_KEY, null).orEmpty()
            logger.d(TAG, "buildVersionName accessed value: $result")
            return result
        }
        set(value) {
            logger.d(TAG, "buildVersionName set value: $value")
            sharedPreferences.edit().putString(BUILD_VERSION_NAME_KEY, value).apply()
        }

    companion object {
        private const val TAG = "AnalyticsPrefHelper"

        // Shared preferences
        private const val SEGMENT_PREF_NAME = "segment_pref"

        // Application values
        private const val EXCEPTION_KEY = "exception"
        /**
         * These strings are the stored key names; renaming one leaves values already on a device
         * unreadable.
         */
        private const val BUILD_VERSION_NAME_KEY = "version"
        private const val BUILD_VERSION_CODE_KEY = "build"
        private const val EXCEPTION_STACKTRACE_KEY = "stacktrace"
        private const val CRASH_TIMESTAMP_KEY = "timestamp"
        private const val INSTALL_FIRST_TIME_KEY = "install_first_time"
        private const val APPLICATION_UPDATED_KEY = "updated"

        // Undefined values
        const val UNDEFINED_INT = -1
    }
}
