/*
 * Maps the UI-layer membership request models into their network DTOs, field by field. Only
 * toCreateMembershipRequestDto is public. It walks the nested request and calls the private
 * helpers for the contract and payment parts, so a new field must be added to both the model and
 * the DTO and copied in the matching helper. The JvmName annotation fixes the class name Java sees
 * for these top-level functions.
 */
@file:JvmName("ICreateBookedMembershipRepositoryKt")

package com.lanbelor.enterprise.guestmobileapp.data.repositories.createBookedMembership

import com.lanbelor.enterprise.guestmobileapp.network.dtos.CreateBookedMembershipRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CreateMembershipRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MembershipContractDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PaymentCreateMemberDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership.CreateBookedMembershipRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership.CreateMembershipRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership.MembershipContract
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership.PaymentCreateMember

/**
 * Entry point the repository calls before handing the DTO to the data source, wrapping the
 * converted nested booked-membership request.
 */
fun CreateMembershipRequestInfo.toCreateMembershipRequestDto(): CreateMembershipRequestDto {
    return CreateMembershipRequestDto(
        createBookedMembershipRequest = this@toCreateMembershipRequestDto.createBookedMembershipRequest.toCreateBookedMembershipRequestDto()
    )
}

/**
 * Builds both halves of the DTO from the contract and payment parts of the same request.
 */
private fun CreateBookedMembershipRequest.toCreateBookedMembershipRequestDto(): CreateBookedMembershipRequestDto {
    return CreateBookedMembershipRequestDto(
        membershipContract = this@toCreateBookedMembershipRequestDto.membershipContract.toMembershipContract(),
        paymentCreateMember = this@toCreateBookedMembershipRequestDto.paymentCreateMember.toPaymentCreateMember()
    )
}

/**
 * Copies amount, description, record locator and status unchanged, with no validation or defaults.
 */
private fun PaymentCreateMember.toPaymentCreateMember(): PaymentCreateMemberDto {
    return PaymentCreateMemberDto(
        amount = this@toPaymentCreateMember.amount,
        description = this@toPaymentCreateMember.description,
        recordLocator = this@toPaymentCreateMember.recordLocator,
        status = this@toPaymentCreateMember.status
    )
}

/**
 * Fills all seven DTO fields as-is, so values such as the campaign code or the complimentary flag
 * reach the request exactly as the UI set them.
 */
private fun MembershipContract.toMembershipContract(): MembershipContractDto {
    return MembershipContractDto(
        freeSpiritNumber = this@toMembershipContract.freeSpiritNumber,
        isNewFreeSpiritMember = this@toMembershipContract.isNewFreeSpiritMember,
        campaignCode = this@toMembershipContract.campaignCode,
        status = this@toMembershipContract.status,
        membershipType = this@toMembershipContract.membershipType,
        enrollmentMethod = this@toMembershipContract.enrollmentMethod,
        isComplimentary = this@toMembershipContract.isComplimentary
    )
}
