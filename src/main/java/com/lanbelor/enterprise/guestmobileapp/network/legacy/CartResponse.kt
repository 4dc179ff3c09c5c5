/*
 * Wraps cart data; both fields start null and may stay null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class CartResponse (var data: CartData? = null, var messages: Any? = null): BaseResponse()
