/*
 * Carries the result data, an untyped nullable messages value and a list of error entries.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class AddPaymentResponseModel(
    val data: AddOrUpdatePaymentResponseData,
    val messages: Any? = null,
    val errors: List<AddPaymentErrors>
)
