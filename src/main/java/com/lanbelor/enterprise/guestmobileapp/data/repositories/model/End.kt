/*
 * Wraps an optional date string, empty by default, used as the end of a DisplayInterval.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.model

data class End(
    var date: String? = ""
)
