/*
 * Holds the nullable title and url used in MasterCardBreakdownModel's menu list.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile

data class MenuItems(
    var title: String? = "",
    var url: String? = ""
)
