/*
 * Mutable passenger record whose every field has a default, so Kotlin also generates a no-argument
 * constructor, and @JvmField exposes each field directly to Java. Analytics, loyalty and seat
 * start null, the strings start empty, and restrictedSeats starts false.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class Passengers(@JvmField var analytics: PassengersAnalytics? = null, @JvmField var passengerKey: String? = "", @JvmField var name: String? = "", @JvmField var initials: String? = "",
                      @JvmField var loyalty:LoyaltyType? = null, @JvmField var isMilitary: String? = "", @JvmField var suffix: String? = "" , @JvmField var seat:Seat? = null,
                      @JvmField var restrictedSeats :Boolean?= false)
