/*
 * Singleton no-op function: invoking it does nothing and returns Unit.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.flights

internal object EmptyBundleCodeUpdate : () -> Unit {
    override fun invoke() = Unit
}
