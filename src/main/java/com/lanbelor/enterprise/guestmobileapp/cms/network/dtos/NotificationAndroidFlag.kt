/*
 * Wraps a notification's Android sub-item, left null when the JSON omits it.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class NotificationAndroidFlag(
    @SerializedName("android")
    val android: LocalNotificationSubItemDto? = null
)
