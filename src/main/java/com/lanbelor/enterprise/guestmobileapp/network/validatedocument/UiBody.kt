/*
 * Gson model holding one nullable value read from the "text" key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.validatedocument

import com.google.gson.annotations.SerializedName

data class UiBody(
    @SerializedName("text")
    val text: String?
)
