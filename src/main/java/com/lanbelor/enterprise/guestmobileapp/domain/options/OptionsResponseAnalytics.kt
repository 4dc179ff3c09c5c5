/*
 * Carries one options response's analytics strings as a Parcelable value.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionsResponseAnalytics(
    val wifiAvailability: String,
    val wifiLowPrice: String,
    val cjaAnalytics: String?,
    val userFlow: String,
    val pnr: String
) : Parcelable
