/*
 * Carries voucher UI settings as a nullable list of display messages.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class VoucherUiConfigDto(
    @SerializedName("displayMessages")
    val displayMessages: List<DisplayMessagesDto>?,
)
