/*
 * Holds name and dob strings, each nullable and defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class LapInfant(
    var name: String? = "",
    var dob: String? = ""
)
