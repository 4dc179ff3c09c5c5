/*
 * Request body that pairs checked bags, bicycles and surfboards, each written under its annotated
 * key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * All three parameters must be passed in Kotlin, but any of them may be null.
 */
class CheckedItemsRequestDto (
    @SerializedName("checkedBags")
    var checkedBags: CheckedBagsRequestDto?,
    @SerializedName("bicycles")
    var bicycles : BicyclesRequestDto?,
    @SerializedName("surfboards")
    var surfboards : SurfboardsRequestDto?
)
