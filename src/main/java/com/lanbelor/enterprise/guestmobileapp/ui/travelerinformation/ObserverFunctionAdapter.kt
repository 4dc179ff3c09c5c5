/*
 * Wraps a Kotlin function as a lifecycle Observer whose identity is the wrapped function, so two
 * adapters around one function compare equal.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to an [Observer], forwarding each change to it.
 */
internal class ObserverFunctionAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, whatever its
     * class, so the adapter wrapper itself never affects equality.
     */
    override fun equals(other: Any?): Boolean {
        val thisFun = getFunctionDelegate()
        return (other is Observer<*> &&
                other is FunctionAdapter &&
                thisFun == other.getFunctionDelegate())
    }

    /**
     * Hashes the delegate, keeping equal adapters in the same hash bucket.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
