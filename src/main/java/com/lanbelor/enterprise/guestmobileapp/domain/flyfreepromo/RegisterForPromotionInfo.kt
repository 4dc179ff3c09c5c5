/*
 * Holds a promotion registration outcome: a message plus a success flag.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flyfreepromo

data class RegisterForPromotionInfo(
    val message : String,
    val successState : Boolean
)
