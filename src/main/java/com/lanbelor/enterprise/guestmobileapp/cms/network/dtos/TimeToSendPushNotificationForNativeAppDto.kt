/*
 * Gson-parsed push notification send time: type, timezone name, timezone offset and text, all
 * nullable strings, with the offset left unparsed.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class TimeToSendPushNotificationForNativeAppDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("timezoneName")
    val timezoneName: String?,
    @SerializedName("timezoneOffset")
    val timezoneOffset: String?,
    @SerializedName("text")
    val text: String?,
)
