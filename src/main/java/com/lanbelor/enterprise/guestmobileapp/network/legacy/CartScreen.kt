/*
 * Cart screen toast text and two redemption tiles; every field is nullable, so absent keys leave
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

data class CartScreen(@SerializedName("restrictedCreditCardToastMessage") val restrictedCreditCardToastMessage : String?,
                      @SerializedName("redemptionTile") val redemptionTile : RedemptionTile?,
                      @SerializedName("redemptionTileV2") val redemptionTileV2 : RedemptionTile?)
