/*
 * A request body carrying a paxType, which Gson writes and reads under the key "paxType".
 */
package com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model

import com.google.gson.annotations.SerializedName

data class SpecialServiceAssistRequestInfo(
    @SerializedName("paxType") val paxType: String
)
