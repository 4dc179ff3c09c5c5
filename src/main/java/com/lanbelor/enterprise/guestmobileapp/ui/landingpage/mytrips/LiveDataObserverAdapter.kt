/*
 * Wraps a one-argument function as a LiveData Observer that forwards each changed value; equality
 * and hash code follow the wrapped function, so two adapters around the same function match as one
 * observer.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: Function1<Any?, Any?>) :
    Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
