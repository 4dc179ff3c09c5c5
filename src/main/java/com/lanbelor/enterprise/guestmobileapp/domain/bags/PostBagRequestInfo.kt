/*
 * Groups optional carry-on, checked and pet-in-cabin requests with journey key and flow.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class PostBagRequestInfo(
    var carryOnBags: CarryOnBagsRequest?,
    var checkedItems: CheckedItemsRequest?,
    var petInCabin: PetInCabinRequest?,
    var journeyKey: String?,
    var userFlow: BagsUserFlow?,
    var applyToAll: Boolean = false,
)
