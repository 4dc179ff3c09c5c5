/*
 * Carries one local notification's CMS settings, with its active flag and schedule all held as
 * non-null strings.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

data class LocalNotificationCmsEntity(
    val componentId: String,
    val notificationType: String,
    val header: String,
    val subHeader: String,
    val isActive: String,
    val scheduleUnit: String,
    val scheduleTime: String,
    val platforms: String
)
