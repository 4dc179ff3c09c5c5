/*
 * Holds point strings, a title, a bar colour and header, bottom and benefit lists.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile

/**
 * The three lists have no defaults, so every constructor call must supply them.
 */
data class MemberviewBreakdown(
    var myPoints: String? = "",
    var myPoolPoints: String? = "",
    var productTitle: String? = "",
    var benefitsCopy: MutableList<String>,
    var headerMenuItems: MutableList<HeaderMenuItems>,
    var bottomMenuItems: MutableList<BottomMenuItems>,
    var barColor: String? = ""
)
