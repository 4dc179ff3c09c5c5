package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Model class to get the basefare disclaimer body and the checkbox label.
 */
@Keep
@Parcelize
data class BaseFareRestrictionDisclaimerInfo(
    val title: String?,
    val subtitle: String?,
    val disclaimer: String?,
    val acceptCheckboxLabelText: String?,
) : Parcelable
