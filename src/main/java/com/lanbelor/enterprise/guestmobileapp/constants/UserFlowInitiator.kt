/*
 * Limits annotated Int values to the five initiator codes, including INITIATOR_UNDEFINED, and is
 * checked at source level only.
 */
package com.lanbelor.enterprise.guestmobileapp.constants

import androidx.annotation.IntDef

@IntDef(MT_INITIATOR_MY_TRIPS, MT_INITIATOR_TRIP_DETAILS, CI_INITIATOR_MY_TRIPS, CI_INITIATOR_TRIP_DETAILS, INITIATOR_UNDEFINED)
@Retention(AnnotationRetention.SOURCE)
annotation class UserFlowInitiator
