/*
 * Top-level special-services payload: a header, a list of SpecialRequests sections and button
 * text, all nullable and defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model

data class SpecialServicesResponse(
    val headerTitle: String?= "",
    val paxSpecialRequests:  List<SpecialRequests>?= emptyList(),
    val buttonText: String?= ""
)
