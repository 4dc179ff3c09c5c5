/*
 * Gson-mapped infant payload with the same fields as Infant, but name is a NameDto instead of a
 * Name.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

/**
 * Gender stays a raw string here and is not mapped to the Gender enum.
 */
data class InfantDto(

    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("name")
    val name: NameDto,

    @SerializedName("residentCountry")
    val residentCountry: String?,

    @SerializedName("nationality")
    val nationality: String?
)
