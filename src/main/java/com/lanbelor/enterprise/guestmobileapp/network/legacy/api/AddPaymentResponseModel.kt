package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

/**
 * data has no default and must always be supplied. messages is its own member (BaseResponse has none) and
 * defaults to null.
 */
data class AddPaymentResponseModel(
    val data: AddOrUpdatePaymentResponseData,
    val messages: Any? = null
    ) : BaseResponse()
