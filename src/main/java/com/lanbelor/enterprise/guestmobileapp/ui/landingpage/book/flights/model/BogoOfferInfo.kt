/*
 * Parcelable offer text and colour strings, all nullable; @Keep stops shrinkers from removing or
 * renaming the class.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BogoOfferInfo(
    val header: String?,
    val subHeader: String?,
    val hat: String?,
    val bgColor: String?,
    val fontColor: String?,
) : Parcelable
