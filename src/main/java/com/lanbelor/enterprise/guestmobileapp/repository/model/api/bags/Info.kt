/*
 * Gson model of a person's residence, gender, nationality and birth date; absent strings stay
 * empty and gender stays -1.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("residentCountry")
    var residentCountry: String = "",
    @SerializedName("gender")
    var gender: Int = -1,
    @SerializedName("nationality")
    var nationality: String = "",
    @SerializedName("dateOfBirth")
    var dateOfBirth: String = "",
)
