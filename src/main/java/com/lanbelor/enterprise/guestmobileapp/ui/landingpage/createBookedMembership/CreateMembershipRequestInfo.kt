/*
 * Wraps a single CreateBookedMembershipRequest and holds no other data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership

data class CreateMembershipRequestInfo(var createBookedMembershipRequest: CreateBookedMembershipRequest)
