/*
 * Groups a passenger's name, program and info, each a profile-domain type; every part is nullable,
 * so a request may carry any subset of them.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.passengers

import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserInfo
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserNameInfo
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserProgram

data class PassengerDetailsRequest(
    val passengerName: UserNameInfo?,
    val passengerProgram: UserProgram?,
    val passengerInfo: UserInfo?
)
