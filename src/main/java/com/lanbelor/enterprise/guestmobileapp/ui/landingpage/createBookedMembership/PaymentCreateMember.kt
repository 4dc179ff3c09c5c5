/*
 * Holds nullable, mutable payment fields, with amount defaulting to 0.0 and the text fields to
 * empty strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership

data class PaymentCreateMember(var amount: Double ? = 0.0,
                               var description: String? = "",
                               var recordLocator: String? = "",
                               var status: String? = "")
