/*
 * Adapts a plain Kotlin function into a LiveData Observer whose equality follows the wrapped
 * function, so a fresh wrapper around the same function matches one already registered.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashes the same delegate that equals compares, keeping both consistent.
        return functionDelegate.hashCode()
    }
}
