/*
 * Holds the pet policy bottom sheet configuration, which is required.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class UiConfig(
    val bagLimitsPetPolicyBottomsheet: BagLimitsPetPolicyBottomsheet,
)
