/*
 * Answers yes/no questions about bag pricing from booking data: loyalty tier, military status, the
 * applied bundle name and the first passenger's savers-club flag. In the single-passenger, bundle
 * and savers-club checks, a null anywhere in the chain gives false.
 */
package com.lanbelor.enterprise.guestmobileapp.utilities

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.DataItem
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.PassengersItem

/**
 * Like the list checks below, this uppercases the tier first.
 */
fun checkIfPassengerHasGoldBenefits(passenger: PassengersItem?): Boolean {
  return passenger?.loyalty?.tierType?.uppercase()?.startsWith("G") ?: false
}

fun checkIfAllPassengerHasGoldBenefits(passengers: List<PassengersItem>?): Boolean {
  // Counts the matching passengers and compares that count with the list size. An empty list gives
  // true, and so does a null list, because both sides are then null.
  return passengers?.filter { it?.loyalty?.tierType?.uppercase()?.startsWith("G") ?: false }?.size == passengers?.size
}

fun checkIfAllPassengerHasSilverBenefits(passengers: List<PassengersItem>?): Boolean {
  return passengers?.filter { it?.loyalty?.tierType?.uppercase()?.startsWith("S") ?: false }?.size == passengers?.size
}

fun checkIfPassengerHasMilitaryBenefits(passenger: PassengersItem?): Boolean {
  return passenger?.isMilitary ?: false
}

fun checkIfAllPassengerHasMilitaryBenefits(passengers: List<PassengersItem>?): Boolean {
  return passengers?.filter { it?.isMilitary ?: false }?.size == passengers?.size
}

fun checkIfBundleItApplied(bagsData: DataItem?): Boolean {
    // The comparison ignores case, so "Bundle It" also matches.
    return bagsData?.bundleName?.equals("bundle it", true) ?: false
}

fun checkIfBoostItApplied(bagsData: DataItem?): Boolean {
    return bagsData?.bundleName?.equals("boost it", true) ?: false
}

fun checkIfPrimaryPassengerHasSaversClub(passengers: List<PassengersItem>?): Boolean {
  // The first entry in the list is taken as the primary passenger; an empty or null list gives
  // false.
  return passengers?.firstOrNull()?.loyalty?.isSaversClub ?: false
}
