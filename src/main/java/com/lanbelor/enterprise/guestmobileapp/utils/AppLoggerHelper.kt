/*
 * Forwards log calls to FS at the matching priority, but only when loggingEnabled was true at
 * construction; otherwise every call is dropped. The vararg objects parameters are accepted but
 * never read.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.util.Log
import com.fullstory.FS

open class AppLoggerHelper(
    private val loggingEnabled: Boolean) : ILogger {
    override fun v(tag: String, message: String, vararg objects: Any?) {
        log(Log.VERBOSE, tag, message)
    }

    override fun d(tag: String, message: String, vararg objects: Any?) {
        log(Log.DEBUG, tag, message)
    }

    override fun i(tag: String, message: String, vararg objects: Any?) {
        log(Log.INFO, tag, message)
    }

    override fun w(tag: String, message: String, vararg objects: Any?) {
        log(Log.WARN, tag, message)
    }

    override fun e(tag: String, e: java.lang.Exception?, message: String, vararg objects: Any?) {
        // With an exception, "Upload failed" becomes "Upload failed, " followed by the stack
        // trace; with null the message is left unchanged.
        var messageToAppend: String? = ""
        if (e != null) {
            messageToAppend = ", " + Log.getStackTraceString(e)
        }

        val formattedMessage = "$message$messageToAppend"
        log(Log.ERROR, tag, formattedMessage)
    }
    private fun log(priority: Int, tag: String, message: String) {
        if (loggingEnabled) {
            // The when has no else branch, so any priority other than these five is silently
            // ignored.
            when (priority) {
                Log.VERBOSE -> FS.log_v(tag, message)
                Log.DEBUG -> FS.log_d(tag, message)
                Log.INFO -> FS.log_i(tag, message)
                Log.WARN -> FS.log_w(tag, message)
                Log.ERROR -> FS.log_e(tag, message)
            }
        }
    }
}
