/*
 * Holds the contract fields for a membership; every field is nullable and mutable, so each can be
 * set later or cleared to null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership

/**
 * Defaults are empty strings and false rather than null.
 */
data class MembershipContract(var freeSpiritNumber: String? = "",
                              var isNewFreeSpiritMember: Boolean? = false,
                              var campaignCode: String? = "",
                              var status: Boolean? = false,
                              var membershipType: String? = "",
                              var enrollmentMethod: String? = "",
                              var isComplimentary: Boolean? = false)
