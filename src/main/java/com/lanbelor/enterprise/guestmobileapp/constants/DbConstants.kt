/*
 * Collects database name strings, one table name and several column names, so each spelling lives
 * in one place.
 */
package com.lanbelor.enterprise.guestmobileapp.constants

object DbConstants {
    const val ID = "id"
    const val DISCLAIMER_ENTITY = "disclaimer_entity"
    const val BUTTON_LABEL = "buttonLabel"
    const val MESSAGE_BODY = "messageBody"
    const val MESSAGE_HEADER = "messageHeader"
    const val MESSAGE_URL = "messageUrl"
}
