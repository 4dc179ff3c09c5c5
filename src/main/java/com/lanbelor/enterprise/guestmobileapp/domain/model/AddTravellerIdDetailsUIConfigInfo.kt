/*
 * Parcelable holder of two optional strings and an optional IdTypesInfo list, each null by
 * default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddTravellerIdDetailsUIConfigInfo(
    val myTaxIdCheckBoxLabelText: String? = null,
    val ctaMyTaxIdCheckBoxSelectedText: String? = null,
    val idTypes: List<IdTypesInfo>? = null
) : Parcelable
