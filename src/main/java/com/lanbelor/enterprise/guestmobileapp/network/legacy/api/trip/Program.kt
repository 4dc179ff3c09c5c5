/*
 * Mutable program record whose number, level code and code default to empty strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

data class Program(
    var number: String = "",
    var levelCode: String = "",
    var code: String = ""
)
