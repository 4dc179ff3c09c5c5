/*
 * Prints each debug call as "tag message" to standard output, ignoring objects.
 */
package unnamed

import com.lanbelor.enterprise.guestmobileapp.utils.AppLoggerHelper

class TestLogger : AppLoggerHelper(true) {
    override fun d(tag: String, message: String, vararg objects: Any?) {
        println("$tag $message")
    }
}
