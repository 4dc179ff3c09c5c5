/*
 * Restricts annotated String values to the ten action constants declared at top level; with source
 * retention, the check happens only during lint and compilation.
 */
package com.lanbelor.enterprise.guestmobileapp.constants

import androidx.annotation.StringDef

@StringDef(
    DEEP_LINK_ACTION,
    MY_TRIPS_ACTION,
    AKAMAI_ERROR_ACTION,
    CMS_LOCAL_NOTIFICATION,
    INIT_ACTION,
    PERSON_ACTION,
    TOKEN_ACTION,
    OPTIONS_ACTION,
    CMS_VACATION,
    CMS_GROUP_BOOKING)
@Retention(AnnotationRetention.SOURCE)
annotation class DynatraceAction
