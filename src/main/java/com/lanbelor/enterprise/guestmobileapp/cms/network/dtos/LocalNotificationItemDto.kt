/*
 * One notification entry as Gson reads it; componentId, notificationType, header, subHeader and
 * isActive each arrive as a type/text pair, so isActive is held as text, not a Boolean.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null in that field.
 */
data class LocalNotificationItemDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("componentId")
    val componentId: LocalNotificationSubItemDto?,
    @SerializedName("notificationType")
    val notificationType: LocalNotificationSubItemDto?,
    @SerializedName("header")
    val header: LocalNotificationSubItemDto?,
    @SerializedName("subHeader")
    val subHeader: LocalNotificationSubItemDto?,
    @SerializedName("isActive")
    val isActive: LocalNotificationSubItemDto?,
    @SerializedName("schedule")
    val schedule: ScheduleLocalNotificationDto?,
    @SerializedName("platforms")
    val platforms: NotificationAndroidFlag?,
)
