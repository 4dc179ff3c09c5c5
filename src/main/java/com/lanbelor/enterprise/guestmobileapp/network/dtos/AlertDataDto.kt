/*
 * Holds an alert read by Gson from the JSON keys named in the annotations. Each field is nullable
 * with a blank or false default, so a JSON null can still reach the fields. The companion converts
 * it into the domain AlertData.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData

data class AlertDataDto(
    @SerializedName("id") val id: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("isError") val isError: Boolean? = false,
    @SerializedName("title") val title: String? = "",
    @SerializedName("body") val body: BodyDto? = null,
    @SerializedName("primaryButtonText") val primaryButtonText: String? = "",
    @SerializedName("secondaryButtonText") val secondaryButtonText : String? = "",
    @SerializedName("analytics") val analytics: String? = ""
){
    companion object {
        /**
         * Copies every field across unchanged, passing nulls through, and hands the nested body to
         * BodyDto.fromDto, even when the body is null.
         */
        fun fromDto(alertDataDto: AlertDataDto): AlertData {
            return AlertData(
                id = alertDataDto.id,
                name = alertDataDto.name,
                isError = alertDataDto.isError,
                title = alertDataDto.title,
                body = BodyDto.fromDto(alertDataDto.body),
                primaryButtonText = alertDataDto.primaryButtonText,
                secondaryButtonText = alertDataDto.secondaryButtonText,
                analytics = alertDataDto.analytics
            )
        }
    }
}
