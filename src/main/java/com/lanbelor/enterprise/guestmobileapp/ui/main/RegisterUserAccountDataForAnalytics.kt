/*
 * Analytics payload of four account fields, each nullable and defaulting to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

data class RegisterUserAccountDataForAnalytics(
    val account_created: String? = "",
    val membership_number: String? = "",
    val membership_status: String? = "",
    val membership_tier: String? = ""
)
