/*
 * Adapts a lambda to an Observer whose equality and hash follow the wrapped lambda.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T : Any?> (private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate compares equal, even if
     * it is another class.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
