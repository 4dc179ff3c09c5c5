/*
 * Groups one entry's optional parts, all nullable with defaults, so it can be built without
 * arguments and any part may be missing.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

import com.lanbelor.enterprise.guestmobileapp.utils.Analytics

data class DataItem(
    val designator: Designator? = null,
    val analytics: Analytics? = null,
    val cartBenefitAdjustments: CartBenefitAdjustments? = null,
    val isCheckedBagExtrasAvailable: Boolean? = null,
    val petInCabin: PetInCabin? = null,
    val carryOnBags: CarryOnBags? = null,
    val checkedItems: CheckedItems? = null,
    val bundleName: String? = "",
    val journeyKey: String? = ""
)
