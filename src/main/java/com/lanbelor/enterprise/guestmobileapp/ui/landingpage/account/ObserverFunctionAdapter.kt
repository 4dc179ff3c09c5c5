/*
 * Adapts a Kotlin function into an Observer that forwards every value unchanged. Equality and hash
 * code follow the wrapped function.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/** The [Observer] implementation that passes through values to a [Function1]. */
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, not only
        // this class.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
