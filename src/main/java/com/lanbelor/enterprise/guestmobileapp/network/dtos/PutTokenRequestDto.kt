/*
 * Gson request body holding optional credentials and a saversClubPurchased flag that defaults to
 * false; both properties are private, so only Gson's reflection reads them.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PutTokenRequestDto(
        @SerializedName("credentials") private val credentials : CredentialsRequestDto? = null,
        @SerializedName("saversClubPurchased") private val saversClubPurchased : Boolean = false
)
