/*
 * Carries one flag telling whether a seat is premium economy.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class PropertyList(
	val isPremiumEconomySeat: Boolean
)
