package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/*---------------------------
 * request DTOs
 *-------------------------*/
data class PassportNameRequestDto (
        @SerializedName("first")
        val first: String?,
        @SerializedName("suffix")
        val suffix: String?,
        @SerializedName("last")
        val last: String?,
        @SerializedName("middle")
        val middle: String?,
        @SerializedName("title")
        val title: String?
)
