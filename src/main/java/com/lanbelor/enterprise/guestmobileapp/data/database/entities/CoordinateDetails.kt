/*
 * Latitude and longitude pair kept as strings; @Parcelize generates its Parcelable code.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoordinateDetails(
    val latitude: String,
    val longitude: String
) : Parcelable
