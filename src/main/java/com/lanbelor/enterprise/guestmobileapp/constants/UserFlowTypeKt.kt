/*
 * Defines integer codes for user flow types and flow initiators, and converts flow types to and
 * from strings. JvmName fixes the Java facade class name as UserFlowTypeKt.
 */
@file:JvmName("UserFlowTypeKt")

package com.lanbelor.enterprise.guestmobileapp.constants

const val USER_FLOW_TYPE_BOOKING = 0
const val USER_FLOW_TYPE_MANAGE_TRAVEL = 1
const val USER_FLOW_TYPE_CHECK_IN = 2
const val USER_FLOW_TYPE_UNDEFINED = -1
const val INITIATOR_UNDEFINED = 12
const val MT_INITIATOR_MY_TRIPS = 7
const val MT_INITIATOR_TRIP_DETAILS = 8
const val CI_INITIATOR_MY_TRIPS = 10
const val CI_INITIATOR_TRIP_DETAILS = 11

/**
 * Matching ignores case: "CheckIn" gives 2 and "paxinfoscreen" gives 0. Any other text, empty
 * included, falls through to manage travel, 1.
 */
@UserFlowType
fun userFlowTypeFromString(string: String): Int = when {
    "booking".equals(string, true) || "PaxInfoScreen".equals(string, true) -> USER_FLOW_TYPE_BOOKING
    "checkin".equals(string, true) -> USER_FLOW_TYPE_CHECK_IN
    else -> USER_FLOW_TYPE_MANAGE_TRAVEL
}

/**
 * Returns display words, so feeding the output back is not symmetric: "check-in" does not equal
 * "checkin" and parses as 1. A value of -1 or any unknown code gives an empty string.
 */
fun Int.getUserFlowInString(): String {
    return when (this) {
        USER_FLOW_TYPE_BOOKING -> "booking"
        USER_FLOW_TYPE_MANAGE_TRAVEL -> "manage travel"
        USER_FLOW_TYPE_CHECK_IN -> "check-in"
        else -> ""
    }
}

fun @UserFlowType Int.isCheckIn() = this == USER_FLOW_TYPE_CHECK_IN
