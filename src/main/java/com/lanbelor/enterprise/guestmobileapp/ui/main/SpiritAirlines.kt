/*
 * Wrapper holding a mutable UserLogoutData under user_account, default-constructed when omitted.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

data class SpiritAirlines(
    var user_account: UserLogoutData = UserLogoutData()
)
