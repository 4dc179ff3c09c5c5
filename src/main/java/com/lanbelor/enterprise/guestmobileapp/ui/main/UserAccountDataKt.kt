/*
 * Builds the registration analytics payload from a UserAccountData, passing accountCreated,
 * membershipNumber, membershipStatus and membershipTier positionally, in that order.
 */
@file:JvmName("UserAccountDataKt")

package com.lanbelor.enterprise.guestmobileapp.ui.main

fun UserAccountData.toRegisterUserAccountAnalyticsData(): RegisterUserAccountDataForAnalytics {
    return RegisterUserAccountDataForAnalytics(
        accountCreated,
        membershipNumber,
        membershipStatus,
        membershipTier,
    )
}
