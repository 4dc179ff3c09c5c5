/*
 * Wrapper holding a mutable UserAccountData under user_account, default-constructed when omitted.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

data class SpiritAirlinesData(
    var user_account: UserAccountData = UserAccountData()
)
