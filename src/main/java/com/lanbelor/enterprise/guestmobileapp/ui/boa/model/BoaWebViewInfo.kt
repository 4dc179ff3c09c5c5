/*
 * Holds one name/value pair read by Gson, with an optional action that stays null when the field
 * is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boa.model

import com.google.gson.annotations.SerializedName

data class BoaWebViewInfo(
    @SerializedName("action")
    val action: BoaWebViewAction? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
