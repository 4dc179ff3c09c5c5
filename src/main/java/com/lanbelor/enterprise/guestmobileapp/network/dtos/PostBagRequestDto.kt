/*
 * Gson request body carrying carry-on, checked and pet-in-cabin bag choices for one journey, plus
 * user flow and an apply-to-all flag.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the unannotated journeyKey under its own field name.
 */
class PostBagRequestDto (
    @SerializedName("carryOnBags") var carryOnBags: CarryOnBagsRequestDto?,
    @SerializedName("checkedItems") var checkedItems: CheckedItemsRequestDto?,
    @SerializedName("petInCabin") var petInCabin: PetInCabinRequestDto?,
    var journeyKey :String?,
    @SerializedName("user_flow") var userFlow: BagsUserFlowDto?,
    @SerializedName("applyToAll") var applyToAll: Boolean = false
)
