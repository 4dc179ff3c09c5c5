/*
 * Publishes each cart post result, whether success, error or loading, unchanged to the cart view
 * model's cart holder.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse

class CartViewModelPostCartHandler(private val viewModel: CartViewModel) {

    suspend operator fun invoke(it: ObjResult<CartResponse>) {
      viewModel._cart.value = it
    }
}
