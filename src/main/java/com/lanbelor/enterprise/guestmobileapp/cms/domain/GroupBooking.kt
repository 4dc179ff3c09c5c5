/*
 * Plain holder for group booking banner content, defaulting to empty strings and false.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.domain

data class GroupBooking(
    val isActive : Boolean = false,
    val subHeader : String = "",
    val link : String = "",
    val url : String = "",
    val platforms : Boolean= false
)
