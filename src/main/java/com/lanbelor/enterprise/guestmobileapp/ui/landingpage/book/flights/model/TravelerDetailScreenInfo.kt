/*
 * Groups the traveler detail screen's optional alert message and ID-details UI config into one
 * Parcelable value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcelable
import com.lanbelor.enterprise.guestmobileapp.domain.model.AddTravellerIdDetailsUIConfigInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import kotlinx.parcelize.Parcelize

@Parcelize
data class TravelerDetailScreenInfo(
    val disqualifyingSSRSelectionMessage: AlertData?,
    val addTravellerIdDetailsUIConfig: AddTravellerIdDetailsUIConfigInfo?
) : Parcelable
