/*
 * Immutable value holding checked-bag display texts, a nullable passenger list and optional
 * details; omitted fields default to null, or zero for the count.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

import com.lanbelor.enterprise.guestmobileapp.domain.options.Bundle

data class CheckedBags(
  val title: String,
  val subTitle: String,
  val restrictedSubTitle: String?,
  val passengers: List<PassengersItem>?,
  val bundle: Bundle? = null,
  val numberOfIncludedItems: Int = 0,
  val bagDetails: BagDetailsInfo? = null,
  val hatDetails: HatDetailsInfo? = null
)
