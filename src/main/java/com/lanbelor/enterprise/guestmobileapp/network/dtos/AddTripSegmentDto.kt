/*
 * Segment model holding one flag from the international key; it is false unless a value is given.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AddTripSegmentDto (

    @SerializedName("international")
    val isInternational: Boolean = false
)
