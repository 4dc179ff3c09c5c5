/*
 * Same two nullable fields as MessageBodyInfo; serves as DisplayMessageItemInfo's body type.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class RedeemBodyInfo(
    val text: String?,
    val parsingDictionary: String?
)
