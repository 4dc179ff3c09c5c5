/*
 * Defines the action-name strings that the DynatraceAction annotation accepts. Most end in
 * "-android", the three cms ones do not, and no two values repeat.
 */
package com.lanbelor.enterprise.guestmobileapp.constants

const val DEEP_LINK_ACTION = "deep-link-android"
const val MY_TRIPS_ACTION = "mytrips-android"
const val AKAMAI_ERROR_ACTION = "akamai-error-android"
const val CMS_LOCAL_NOTIFICATION = "cms-local-notification"
const val PERSON_ACTION = "person-android"
const val TOKEN_ACTION = "token-android"
const val OPTIONS_ACTION = "fetch-option-android"
const val INIT_ACTION = "init-android"
const val CMS_VACATION = "cms-vacation"
const val CMS_GROUP_BOOKING = "cms-group-booking"
