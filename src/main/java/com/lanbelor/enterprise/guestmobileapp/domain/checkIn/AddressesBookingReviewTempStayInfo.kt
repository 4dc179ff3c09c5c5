/*
 * Holds one address record with contact details, in which every field is a nullable string.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx.serialization requires every key when decoding, though each
 * value may be null.
 */
@Serializable
data class AddressesBookingReviewTempStayInfo(
  val status: String?,
  val companyName: String?,
  val lineOne: String?,
  val passengerAddressKey: String?,
  val phone: String?,
  val lineTwo: String?,
  val stationCode: String?,
  val lineThree: String?,
  val countryCode: String?,
  val provinceState: String?,
  val city: String?,
  val postalCode: String?,
  val emailAddress: String?,
)
