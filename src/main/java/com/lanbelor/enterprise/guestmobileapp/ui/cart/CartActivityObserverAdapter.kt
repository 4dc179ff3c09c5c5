/*
 * Wraps a plain function as a LiveData Observer and forwards each value to it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class CartActivityObserverAdapter<T>(
    private val function: (value: T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hash come from the wrapped function. Two adapters around the same function
     * therefore count as one observer wherever observers are compared with equals.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
