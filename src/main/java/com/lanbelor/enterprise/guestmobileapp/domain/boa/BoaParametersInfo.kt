/*
 * Parcelable holder of four required strings; @Parcelize generates the parcel code from the
 * constructor properties.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.boa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoaParametersInfo(
    val requestPayload: String,
    val requestHashValue: String,
    val genericVariables: String,
    val returnToken: String,
) : Parcelable
