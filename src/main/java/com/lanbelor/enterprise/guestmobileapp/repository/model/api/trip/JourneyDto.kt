/*
 * Wraps the single designator object read from the "designator" key.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

import com.google.gson.annotations.SerializedName

data class JourneyDto (
    @SerializedName("designator")
    val designator: DesignatorDto
)
