/*
 * Response model extending BaseResponse, with untyped messages; both fields default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class PostBagsInfo(
    val data: Data? = null,
    val messages: Any? = null,
) : BaseResponse()
