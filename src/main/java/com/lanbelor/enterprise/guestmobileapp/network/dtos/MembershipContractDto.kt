/*
 * Gson model of a membership contract whose fields are all nullable and default to an empty string
 * or false, so callers may set only the fields they need.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MembershipContractDto (
    @SerializedName("freeSpiritNumber")
    val freeSpiritNumber: String? = "",

    @SerializedName("isNewFreeSpiritMember")
    val isNewFreeSpiritMember: Boolean? = false,

    @SerializedName("campaignCode")
    val campaignCode: String? = "",

    @SerializedName("status")
    val status: Boolean? = false,

    @SerializedName("membershipType")
    val membershipType: String? = "",

    @SerializedName("enrollmentMethod")
    val enrollmentMethod: String? = "",

    @SerializedName("isComplimentary")
    val isComplimentary: Boolean? = false
)
