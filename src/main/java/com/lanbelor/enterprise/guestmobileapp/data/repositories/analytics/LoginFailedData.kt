/*
 * Pairs user details with the failure interaction, both default-constructed when omitted.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class LoginFailedData(
    val user_account: UserData = UserData(),
    val interactions: Interaction = Interaction()
)
