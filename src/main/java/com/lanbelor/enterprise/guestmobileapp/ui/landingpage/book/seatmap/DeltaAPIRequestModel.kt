/*
 * Wraps a nullable DeltaData payload in a single data property.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.DeltaData

data class DeltaAPIRequestModel(
    var `data` : DeltaData? = null
)
