/*
 * Code and value string pair; both are nullable and default to empty strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

data class DeltaPricingSeatType(
    var code: String? = "",
    var value: String? = ""
)
