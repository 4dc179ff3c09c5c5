/*
 * Holds a nullable title and url; omitted arguments become empty strings.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile

data class BottomMenuItems(
    var title: String? = "",
    var url: String? = ""
)
