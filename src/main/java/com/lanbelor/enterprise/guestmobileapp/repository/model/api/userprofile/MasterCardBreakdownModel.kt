/*
 * Bundles one card breakdown's nullable strings and lists, each defaulting to an empty value.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile

/**
 * Only disclosure is val, so copy() is needed to change it.
 */
data class MasterCardBreakdownModel(
    var membershipDate: String? = "",
    var yearToDatePoints: String? = "",
    var earnedSQP: String? = "",
    var subProgram: String? = "",
    var productTitle: String? = "",
    var benefitsCopy: MutableList<String>? = mutableListOf(),
    var menuItems: MutableList<MenuItems>? = mutableListOf(),
    var analytics: MutableList<String>? = mutableListOf(),
    val disclosure: String? = ""
)
