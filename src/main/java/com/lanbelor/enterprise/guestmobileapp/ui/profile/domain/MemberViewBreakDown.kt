/*
 * Carries a member breakdown's points, copy and menu entries, split into header and bottom lists.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

data class MemberViewBreakDown(
    val myPoints: String,
    val myPoolPoints: String,
    val productTitle: String,
    val benefitsCopy: List<String>,
    val headerMenuItems: List<BreakDownMenuItem>,
    val bottomMenuItems: List<BreakDownMenuItem>,
    val barColor: String,
)
