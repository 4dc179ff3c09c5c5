/*
 * Pairs a last name with a record locator, and id defaults to 0.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

data class PnrEntity(

    val id: Int = 0,

    val lastName: String,
    val recordLocator: String,
)
