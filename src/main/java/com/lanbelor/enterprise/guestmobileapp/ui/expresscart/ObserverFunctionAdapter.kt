/*
 * Wraps a one-argument function as a LiveData Observer whose identity follows the wrapped
 * function.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/** This class converts lambda instances to instances of [Observer].
 */
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, so a fresh wrapper around an
     * existing lambda matches an earlier one, and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()


    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()

}
