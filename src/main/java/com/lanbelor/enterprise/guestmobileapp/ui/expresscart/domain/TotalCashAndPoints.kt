/*
 * Parcelable pair of nullable header and amount text for an express cart total.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalCashAndPoints(
    val header: String?,
    val amount: String?
) : Parcelable
