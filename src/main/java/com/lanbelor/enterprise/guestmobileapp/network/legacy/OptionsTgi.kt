/*
 * Wraps a nullable Tgi that Gson fills from the JSON key tgi.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

data class OptionsTgi(
    @SerializedName("tgi")
    val tgi: Tgi?
)
