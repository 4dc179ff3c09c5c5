/*
 * Holds a program number, level code and code, which are non-null strings that default to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

data class Program(
    var number: String = "",
    var levelCode: String = "",
    var code: String = ""
)
