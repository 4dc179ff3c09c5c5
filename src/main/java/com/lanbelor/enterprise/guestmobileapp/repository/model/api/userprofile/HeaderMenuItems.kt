/*
 * Holds a nullable title and url, each defaulting to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile

data class HeaderMenuItems(
    var title: String? = "",
    var url: String? = ""
)
