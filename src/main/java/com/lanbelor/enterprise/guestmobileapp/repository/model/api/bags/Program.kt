/*
 * Program number with its level and program codes.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class Program(
    var number: String = "",
    var levelCode: String = "",
    var code: String = ""
)
