package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sub-Model for BagSwapping
 */
@Parcelize
data class BagSwapping(
    val bundleName:String?,
    val title: String?,
    val subTitle:String?
):Parcelable
