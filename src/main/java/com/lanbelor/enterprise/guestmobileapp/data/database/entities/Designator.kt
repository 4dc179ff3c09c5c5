/*
 * Parcelable origin, destination and arrival date; @JvmField makes each a plain public field for
 * Java callers.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Designator(
    @JvmField val destination: String,
    @JvmField val origin: String,
    @JvmField val flightArrivalDate: String,
) : Parcelable
