/*
 * Mutable request body for posting bag selections, where Gson maps each property to its JSON key.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

import com.google.gson.annotations.SerializedName

class PostBagRequest {
    @SerializedName("checkedItems")
    var checkedItems: CheckedItemsRequest? = null
    @SerializedName("carryOnBags")
    var carryOnBags: CarryOnBagsRequest? = null
    @SerializedName("petInCabin")
    var petInCabin: PetInCabinRequest? = null
    @SerializedName("checkedBagExtras")
    var checkedBagExtras: List<CheckedBagExtrasRequest>? = null
    /**
     * With no annotation, Gson uses the property name as the key.
     */
    var journeyKey: String? = null
    @SerializedName("user_flow")
    var userFlow:String? = null
}
