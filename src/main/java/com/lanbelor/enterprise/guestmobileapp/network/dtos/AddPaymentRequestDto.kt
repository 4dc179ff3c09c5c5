/*
 * Request body that wraps one stored payment under the JSON key storedPayment.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AddPaymentRequestDto(
    @SerializedName("storedPayment") val storedPayment: StoredPaymentDto
)
