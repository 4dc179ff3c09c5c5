/*
 * Reads one optional android flag, which is false when built without arguments and stays null when
 * the JSON holds null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class GuatemalaView(
    @SerializedName("android")
    val android: Boolean? = false
)
