package com.lanbelor.enterprise.guestmobileapp.ui.main

/**
 * Single callback delivering a chosen state's name and code as strings.
 */
interface StateListener {
    fun getSelectedState(
        stateName: String,
        stateCode: String
    )
}
