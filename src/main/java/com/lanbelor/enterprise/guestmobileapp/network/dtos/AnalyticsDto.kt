/*
 * Carries counts of saved payment methods, one per card network plus one for expired cards, read
 * by Gson from the snake_case keys in the annotations; each count is nullable and defaults to
 * zero.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AnalyticsDto(
    @SerializedName("count_of_saved_payment_discover") val countOfSavedPaymentDiscover: Int? = 0,
    @SerializedName("count_of_saved_payment_mastercard") val countOfSavedPaymentMastercard: Int? = 0,
    @SerializedName("count_of_saved_payment_visa") val countOfSavedPaymentVisa: Int? = 0,
    @SerializedName("count_of_saved_payment_expired") val countOfSavedPaymentExpired: Int? = 0,
    @SerializedName("count_of_saved_payment_american_express") val countOfSavedPaymentAmericanExpress : Int? = 0,
    @SerializedName("count_of_saved_payment_uatp") val countOfSavedPaymentUatp: Int? = 0
)
