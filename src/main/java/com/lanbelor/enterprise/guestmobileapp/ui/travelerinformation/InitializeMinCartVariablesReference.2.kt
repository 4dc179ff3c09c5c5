package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

/**
 * Keeps the activity reachable while held, and calls initializeMinCartVariables on it each time.
 */
internal class InitializeMinCartVariablesReference(private val receiver: TravelerInformationActivity) : () -> Unit {
    override fun invoke() {
        receiver.initializeMinCartVariables()
    }
}
