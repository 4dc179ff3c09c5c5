/*
 * Holds a push notification schema parsed by Gson: a name, header and subheader texts, and
 * schedule entries; any field whose JSON key is missing stays null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class NativeAppPushNotificationSchemaDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("header")
    val header: NotificationTextDto?,
    @SerializedName("subHeader")
    val subHeader: NotificationTextDto?,
    @SerializedName("notificationScheduleSchema")
    val notificationScheduleSchema: List<NotificationScheduleSchemaForNativeAppDto>?
)
