/*
 * Six nullable string fields, each defaulting to empty, so a Name built without arguments has
 * every field blank.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile

data class Name(
    val middle: String? = "",
    val last: String? = "",
    val title: String? = "",
    val suffix: String? = "",
    val first: String? = "",
    val personNameKey: String? = ""
)
