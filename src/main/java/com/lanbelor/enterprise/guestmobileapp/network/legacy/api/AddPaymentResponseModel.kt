package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

/**
 * data has no default and must always be supplied. messages overrides the BaseResponse member and
 * defaults to null.
 */
data class AddPaymentResponseModel(
    val data: AddOrUpdatePaymentResponseData,
    override val messages: Any? = null
    ) : BaseResponse()
