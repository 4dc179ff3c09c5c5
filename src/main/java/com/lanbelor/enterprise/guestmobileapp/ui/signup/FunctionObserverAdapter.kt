/*
 * Adapts a one-argument function into a lifecycle Observer that passes each changed value to that
 * function.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    /**
     * Equality and hash both defer to the wrapped function, so any FunctionAdapter observer
     * holding an equal function compares equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun onChanged(value: Any?) {
        function(value)
    }
}
