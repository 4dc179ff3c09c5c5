/*
 * Pairs a travel document's type code with its number.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

data class UserTravelDocument(
    val typeCode: String,
    val number: String
)
