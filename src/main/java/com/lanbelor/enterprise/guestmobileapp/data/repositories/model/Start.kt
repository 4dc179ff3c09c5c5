/*
 * Wraps one nullable date string; this class does not parse its format.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.model

data class Start(
    var date: String? = ""
)
