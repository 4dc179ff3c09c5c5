/*
 * Parcelable wrapper carrying a list of bundle benefit comparison chart entries.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureDisplayBenefitChart(
    val bundleComparisonChart: List<BundleBenefitChart>
) : Parcelable
