package com.lanbelor.enterprise.guestmobileapp.ui.bags

import androidx.lifecycle.Observer

/**
 * Bridges a function to a LiveData Observer; two wrappers of one function match.
 */
class BagsObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is BagsObserverAdapter && function == other.function
    }

    /**
     * Must stay consistent with equals above.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
