/*
 * Holds the account screen settings of a configuration response.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class ConfigDto(
    @SerializedName("accountScreen")
    val accountScreen: AccountScreenDto?
)
