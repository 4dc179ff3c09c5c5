package com.lanbelor.enterprise.guestmobileapp.ui.main

/**
 * A form with a state field hears through this which state was picked.
 */
interface PopulateStateListener {
    fun populateState(code: String?)
}
