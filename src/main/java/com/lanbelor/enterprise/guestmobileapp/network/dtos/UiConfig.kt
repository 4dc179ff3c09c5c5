/*
 * Wraps the bag-limits pet-policy bottom sheet settings under their same-named JSON key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class UiConfig(
    @SerializedName("bagLimitsPetPolicyBottomsheet")
    val bagLimitsPetPolicyBottomsheet: BagLimitsPetPolicyBottomsheet
)
