package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * When a local notification is sent: a value in a unit (for example hours).
 */
data class ScheduleLocalNotificationDto(
    @SerializedName("unit")
    val unit: UnitDto? = null,
    @SerializedName("value")
    val value: TextTypeDto? = null
)
