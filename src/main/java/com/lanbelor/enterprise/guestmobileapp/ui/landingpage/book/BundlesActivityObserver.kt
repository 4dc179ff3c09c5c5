/*
 * Turns a (Any?) -> Unit lambda into a LiveData Observer; onChanged passes each value straight to
 * the lambda.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class BundlesActivityObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal delegate;
     * hashCode follows the same delegate, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function(value)
}
