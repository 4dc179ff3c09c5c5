/*
 * Gson model of a travel document's type code and number, both nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class TravelDocumentDto(

    @SerializedName("documentTypeCode")
    val documentTypeCode: String?,

    @SerializedName("number")
    val number: String?
)
