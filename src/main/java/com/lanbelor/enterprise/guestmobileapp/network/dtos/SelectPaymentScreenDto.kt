/*
 * Optional Gson-mapped texts for the payment selection screen. Labels and messages default to
 * empty strings and the alert defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SelectPaymentScreenDto(
    @SerializedName("ctaLabelEdit") val ctaLabelEdit: String? = "",
    @SerializedName("ctaLabelDelete") val ctaLabelDelete: String? = "",
    @SerializedName("restrictedCardMessage") val restrictedCardMessage: String? = "",
    @SerializedName("cardNotAcceptedMessage") val cardNotAcceptedMessage: AlertDataDto? = null
)
