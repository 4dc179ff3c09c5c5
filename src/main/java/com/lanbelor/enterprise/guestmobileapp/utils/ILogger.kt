/*
 * Logging contract with one method per level, each taking a tag, message and vararg objects; the
 * first also takes a nullable Exception.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

/**
 * Logging support
 */
interface ILogger{
    fun e(tag: String, e: Exception?, message: String, vararg objects: Any?)

    fun v(tag: String, message: String, vararg objects: Any?)

    fun d(tag: String, message: String, vararg objects: Any?)

    fun i(tag: String, message: String, vararg objects: Any?)

    fun w(tag: String, message: String, vararg objects: Any?)

}
