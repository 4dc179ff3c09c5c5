package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sub-Model for Bags
 */
@Parcelize
data class Bags(
    @JvmField val carryOnCount: Int=0,
    @JvmField val checkedCount: Int=0,
    @JvmField val bikeCount: Int=0,
    @JvmField val surfCount: Int=0
):Parcelable
