package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sub-Model for BalanceDue
 */
@Parcelize
data class BalanceDue(
    val outstandingBalance: Double,
    val message:String?
) : Parcelable
