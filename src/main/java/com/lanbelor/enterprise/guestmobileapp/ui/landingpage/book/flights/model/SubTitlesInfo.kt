/*
 * Pairs a nullable config type with a nullable subtitle, parcelable for Android bundles.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubTitlesInfo(
    val configType: String?,
    val subTitle: String?
) : Parcelable
