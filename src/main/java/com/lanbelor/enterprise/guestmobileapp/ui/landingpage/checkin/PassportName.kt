/*
 * Holds the parts of a passport name; each part defaults to an empty string but also accepts null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

data class PassportName(
    val first: String? = "",
    val suffix: String? = "",
    val last: String? = "",
    val middle: String? = "",
    val title: String? = ""
)
