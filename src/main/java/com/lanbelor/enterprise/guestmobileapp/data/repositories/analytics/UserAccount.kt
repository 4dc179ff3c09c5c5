/*
 * Membership number, status, tier and type, all nullable strings defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class UserAccount(
    val membership_number: String? = "",
    val membership_status: String? = "",
    val membership_tier: String? = "",
    val membership_type: String? = ""
)
