/*
 * Parcelable tourist tax summary: per-passenger amount, passenger count and total, amounts as
 * strings.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TouristTaxInfo(
    val taxAmount: String,
    val passengerCount: Int,
    val totalTaxAmount: String,
) : Parcelable {

    /**
     * Yields totalTaxAmount only when taxApplied is true; balanceDue(false) returns null.
     */
    fun balanceDue(taxApplied: Boolean): String? {
        return if (taxApplied) {
            totalTaxAmount
        } else {
           null
        }
    }
}
