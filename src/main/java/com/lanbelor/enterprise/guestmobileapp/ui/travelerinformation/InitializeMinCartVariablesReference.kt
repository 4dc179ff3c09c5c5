/*
 * Zero-argument function that calls initializeMinCartVariables on the held TravelerDetailsActivity
 * when invoked.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

internal class InitializeMinCartVariablesReference(
    private val receiver: TravelerDetailsActivity
) : () -> Unit {

    override fun invoke() {
        receiver.initializeMinCartVariables()
    }
}
