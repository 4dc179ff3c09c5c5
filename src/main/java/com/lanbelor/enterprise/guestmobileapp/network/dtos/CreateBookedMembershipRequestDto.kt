/*
 * Gson body sent when booking a membership: a contract plus its payment, both non-null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class CreateBookedMembershipRequestDto (
    @SerializedName("membershipContract")
    val membershipContract: MembershipContractDto,

    @SerializedName("payment")
    val paymentCreateMember: PaymentCreateMemberDto
)
