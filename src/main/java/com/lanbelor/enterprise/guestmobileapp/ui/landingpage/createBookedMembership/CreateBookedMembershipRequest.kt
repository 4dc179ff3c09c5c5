/*
 * Pairs a membership contract with its payment in one mutable request value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership

data class CreateBookedMembershipRequest(var membershipContract: MembershipContract,
                                         var paymentCreateMember: PaymentCreateMember)
