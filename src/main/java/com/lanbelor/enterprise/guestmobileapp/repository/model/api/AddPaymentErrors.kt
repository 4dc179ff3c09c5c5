/*
 * Holds one add-payment error entry, and every field defaults to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class AddPaymentErrors(
    var id: String = "",
    var code: String = "",
    var message: String = "",
    var type: String = "",
    var rawMessage: String = "",
    var exception: String = ""
)
