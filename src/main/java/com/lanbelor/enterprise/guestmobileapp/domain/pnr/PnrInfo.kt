/*
 * Holds a last name and a record locator together as one immutable value.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.pnr

data class PnrInfo(
    val lastName: String,
    val recordLocator: String
)
