/*
 * Wraps one description string, made Parcelable by the Parcelize plugin.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoaInfoOnCart(val description: String) : Parcelable
