/*
 * Feature entry with id, title, subtitle and description text, all nullable; @Parcelize generates
 * the Parcelable code so it can pass between Android components.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleBenefitChart(
    val featureId: String?,
    val title: String?,
    val subTitle: String?,
    val description: String?,
) : Parcelable
