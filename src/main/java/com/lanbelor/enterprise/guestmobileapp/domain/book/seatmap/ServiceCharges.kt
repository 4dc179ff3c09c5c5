/*
 * Mutable charge: amount, detail, type, currency code, foreign string and amount, defaulting to
 * zero or empty strings.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class ServiceCharges (
        @JvmField var amount: Double = 0.0,
        var detail: String? = "",
        @JvmField var type: Int = 0,
        var currencyCode: String? = "",
        var foreign: String? = "",
        var foreignAmount: Double = 0.0
)
