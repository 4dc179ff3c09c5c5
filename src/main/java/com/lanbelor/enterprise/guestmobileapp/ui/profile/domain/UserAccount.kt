/*
 * Holds one user's profile as read-only fields: plain strings and integer codes, lists of emails,
 * phones, addresses, travel documents and programs, and nullable nested parts, with analytics
 * typed by UserAccountData from the ui.main package.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

import com.lanbelor.enterprise.guestmobileapp.ui.main.UserAccountData

data class UserAccount(
    val saversClubMembershipBalance: String,
    val pointStatus: UserPointStatus?,
    val personKey: String,
    val nameInfo: UserNameInfo?,
    val customerPhoneNumber: String,
    val type: Int,
    val emails: List<UserEmailInfo>,
    val status: Int,
    val userPhoneNumberList: List<UserPhoneNumberInfo>,
    val userDetails: UserDetails?,
    val userAddresses: List<UserAddress>,
    val userTravelDocuments: List<UserTravelDocument>,
    val userPrograms: List<UserProgram>,
    val memberViewBreakDown: MemberViewBreakDown?,
    val masterCardBreakDown: MasterCardBreakDown?,
    val analytics: UserAccountData?
)
