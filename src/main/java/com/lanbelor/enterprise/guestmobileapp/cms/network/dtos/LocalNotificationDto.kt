/*
 * Gson maps JSON onto this holder: name and published strings, a list of notification items read
 * from key localNotificationV2, and a push-notification schema; any field may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class LocalNotificationDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("published")
    val published: String?,
    @SerializedName("localNotificationV2")
    val localNotification: List<LocalNotificationItemDto>?,
    @SerializedName("nativeAppPushNotificationSchema")
    val nativeAppPushNotificationSchemaDto: NativeAppPushNotificationSchemaDto?
)
