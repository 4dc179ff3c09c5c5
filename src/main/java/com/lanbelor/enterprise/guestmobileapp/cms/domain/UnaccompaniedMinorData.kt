/*
 * Bundles unaccompanied-minor info, a bottom-sheet visibility flag and child date entries into one
 * serializable value.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.domain

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a no-argument instance works and kotlinx.serialization fills
 * absent keys with these defaults.
 */
@Serializable
data class UnaccompaniedMinorData(
    val unaccompaniedMinorInfo: UnaccompaniedMinorInfo = UnaccompaniedMinorInfo(),
    val showBottomSheet: Boolean = false,
    val childDateList: List<ChildDateInfo> = listOf()
)
