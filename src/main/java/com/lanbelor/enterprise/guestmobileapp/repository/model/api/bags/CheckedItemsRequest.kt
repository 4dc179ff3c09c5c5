/*
 * Bundles the bicycle, checked-bag and surfboard requests, each null until it is assigned.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

import com.google.gson.annotations.SerializedName

class CheckedItemsRequest {
    /**
     * SerializedName pins each JSON key, so renaming a property keeps its name on the wire.
     */
    @SerializedName("bicycles")
    var bicycles: BicyclesRequest? = null

    @SerializedName("checkedBags")
    var checkedBags: CheckedBagsRequest? = null

    @SerializedName("surfboards")
    var surfboards: SurfboardsRequest? = null
}
