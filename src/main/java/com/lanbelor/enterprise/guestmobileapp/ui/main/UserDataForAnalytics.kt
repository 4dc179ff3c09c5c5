/*
 * Membership analytics fields in snake_case, each defaulting to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

data class UserDataForAnalytics(
    val membership_type: String? = "",
    val membership_tier: String? = "",
    val membership_number: String? = "",
    val membership_status: String? = "",
)
