/*
 * Gson fills this mutable holder from JSON. Every parameter has a default, so keys missing from
 * the JSON stay null or an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PostValidateFsnNumberDto(
@SerializedName("info")
var info: InfoDto? = null,
@SerializedName("program")
var program: ProgramInfoDto? = null,
@SerializedName("passengerTypeCode")
var passengerTypeCode: String = "",
@SerializedName("customerNumber")
var customerNumber: String = "",
@SerializedName("name")
var name: NameInfoDto? = null,
@SerializedName("travelDocuments")
var travelDocuments: List<DocumentDto>? = null
)
