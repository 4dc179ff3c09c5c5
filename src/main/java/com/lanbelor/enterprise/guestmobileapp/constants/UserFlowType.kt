/*
 * Lists only USER_FLOW_TYPE_MANAGE_TRAVEL and USER_FLOW_TYPE_CHECK_IN, and the annotation may be
 * placed only on functions and types.
 */
package com.lanbelor.enterprise.guestmobileapp.constants

import androidx.annotation.IntDef

@IntDef(USER_FLOW_TYPE_MANAGE_TRAVEL, USER_FLOW_TYPE_CHECK_IN)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class UserFlowType
