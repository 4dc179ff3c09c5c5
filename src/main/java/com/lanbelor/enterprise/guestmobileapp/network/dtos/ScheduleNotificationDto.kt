package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The schedule notification DTO for return date notifications.
 *
 * [journeyIndex] The index of the trip journey associated to a return date notification.
 * [isActive] Whether the notification is active.
 *
 * **/
data class ScheduleNotificationDto(
    @SerializedName("journeyIndex") val journeyIndex: Int,
    @SerializedName("isActive") val isActive: Boolean
)
