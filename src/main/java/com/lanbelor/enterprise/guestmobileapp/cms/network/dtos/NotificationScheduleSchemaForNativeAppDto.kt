package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * One schedule entry of the native push notification schema.
 */
data class NotificationScheduleSchemaForNativeAppDto(
    @SerializedName("timeToSendPushNotification")
    val timeToSendPushNotification: TimeToSendPushNotificationForNativeAppDto? = null,
    @SerializedName("minDaysFromDeparture")
    val minDaysFromDeparture: TextTypeDto? = null,
    @SerializedName("maxDaysFromDeparture")
    val maxDaysFromDeparture: TextTypeDto? = null,
    @SerializedName("daysFromDepartureDateForPushNotification")
    val daysFromDepartureDateForPushNotification: TextTypeDto? = null
)
