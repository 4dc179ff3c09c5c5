/*
 * Holds a loyalty tier type and two nullable membership flags.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class Loyalty(
    val tierType: String?,
    val isMasterCard: Boolean?,
    val isSaversClub: Boolean?
)
