/*
 * Cart response model whose only field is the taxes-and-fees info.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class CartResponse(
    val taxesAndFeesInfo: TaxesAndFeesInfo
)
