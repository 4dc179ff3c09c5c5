/*
 * Wraps one Boolean visibility flag, made Parcelable by the Parcelize plugin.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoaInfo(val boaVisible: Boolean) : Parcelable
