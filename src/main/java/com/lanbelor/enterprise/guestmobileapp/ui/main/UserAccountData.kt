/*
 * Carries a user's account and membership profile, read from JSON by Gson through the snake_case
 * @SerializedName keys; UserAnalytics copies it with login details and sends it as the login
 * event.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so UserAccountData() builds a blank profile whose loginType is
 * "password" and pushNotifications false.
 */
data class UserAccountData(
    @SerializedName("account_created") val accountCreated: String? = "",
    @SerializedName("cc_membership_status") val ccMembershipStatus: String? = "",
    @SerializedName("cc_membership_year") val ccMembershipYear: String? = "",
    @SerializedName("login_location") val loginLocation: String? = "",
    @SerializedName("login_type") val loginType: String? = "password",
    @SerializedName("membership_number") val membershipNumber: String? = "",
    @SerializedName("membership_points") val membershipPoints: Int? = 0,
    @SerializedName("membership_status") val membershipStatus: String? = "",
    @SerializedName("membership_tier") val membershipTier: String? = "",
    @SerializedName("membership_tier_points") val membershipTierPoints: Int? = 0,
    @SerializedName("membership_type") val membershipType: String? = "",
    @SerializedName("push_notifications") val pushNotifications: Boolean = false,
    )
