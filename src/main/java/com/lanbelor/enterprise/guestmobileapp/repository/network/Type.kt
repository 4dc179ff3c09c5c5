/*
 * Holds a type string, a date-of-birth string and a nullable seat-required flag, each with a
 * default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

data class Type(
    var type:String? = "",
    var dateOfBirth:String? = "",
    var seatRequired:Boolean? = false
)
