/*
 * Adapts a Kotlin function to a LiveData observer, passing each value on unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = this.function

    override fun onChanged(t: Any?) {
        this.function(t)
    }

    /**
     * Equal to any observer that is also a FunctionAdapter with the same delegate, so two wrappers
     * of one function match; hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
