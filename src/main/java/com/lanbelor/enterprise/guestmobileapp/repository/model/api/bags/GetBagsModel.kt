/*
 * Gson response envelope carrying a nullable list of DataItem plus untyped messages and errors
 * payloads.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

import com.google.gson.annotations.SerializedName

data class GetBagsModel(

    @SerializedName("data")
    val data: List<DataItem>? = null,
    @SerializedName("messages")
    val messages: Any? = null,
    @SerializedName("errors")
    val errors: Any? = null,
)
