/*
 * Models one fee as an immutable value: text fields, numeric codes, flags and optional service
 * charges.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

/**
 * Every field has a default, so callers may omit any; only serviceCharges defaults to null.
 */
data class FeesItem(
	val note: String? = "",
	val serviceCharges: List<ServiceChargesItem>? = null,
	val passengerFeeKey: String? = "",
	val code: String? = "",
	val flightReference: String? = "",
	val type: Int? = 0,
	val ssrCode: String? = "",
	val ssrNumber: Int? = 0,
	val createdDate: String? = "",
	val isProtected: Boolean? = false,
	val detail: String? = "",
	val override: Boolean? = false,
	val paymentNumber: Int? = 0
)
