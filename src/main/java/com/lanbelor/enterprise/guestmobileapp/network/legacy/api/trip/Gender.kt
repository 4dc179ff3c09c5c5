/*
 * Gson reads and writes gender as the JSON strings "1" and "2".
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

enum class Gender {
    @SerializedName("1")
    MALE,
    @SerializedName("2")
    FEMALE
}
