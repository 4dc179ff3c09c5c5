/*
 * Gson-mapped payment record; each field is read from the JSON key of the same name and may be
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

data class Payments(
    @SerializedName("amount") val amount: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("paymentKey") val paymentKey: String?,
    @SerializedName("referenceNumber") val referenceNumber: String?
)
