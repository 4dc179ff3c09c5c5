/*
 * Outer Gson request whose only field nests the booked-membership body under
 * createBookedMembershipRequest.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class CreateMembershipRequestDto (
    @SerializedName("createBookedMembershipRequest")
    val createBookedMembershipRequest: CreateBookedMembershipRequestDto
)
