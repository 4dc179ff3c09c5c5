/*
 * Carries counts of saved payments per card type, plus a count of expired ones, each read by Gson
 * from the snake_case JSON key named above it.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON keeps its default of 0, but an explicit JSON null can still leave
 * that field null.
 */
data class Analytics(
    @SerializedName("count_of_saved_payment_discover")
    val countOfSavedPaymentDiscover: Int? = 0,
    @SerializedName("count_of_saved_payment_mastercard")
    val countOfSavedPaymentMastercard: Int? = 0,
    @SerializedName("count_of_saved_payment_visa")
    val countOfSavedPaymentVisa: Int? = 0,
    @SerializedName("count_of_saved_payment_expired")
    val countOfSavedPaymentExpired: Int? = 0,
    @SerializedName("count_of_saved_payment_american_express")
    val countOfSavedPaymentAmericanExpress: Int? = 0,
    @SerializedName("count_of_saved_payment_uatp")
    val countOfSavedPaymentUatp: Int? = 0
)
