/*
 * Carries select-payment screen settings, which default to null when the key is missing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class UiConfigStoredPaymentsDto(
    @SerializedName("selectPaymentScreen")
    val selectPaymentScreen: SelectPaymentScreenDto? = null
)
