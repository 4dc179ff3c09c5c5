/*
 * Declares the express cart data contract: one call streams the cart info and the other submits a
 * received-by request, each wrapped in an ObjResult flow.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.expresscart

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.ExpressCartInfo

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

interface IExpressCartRepository {

    fun getExpressCart(): Flow<ObjResult<ExpressCartInfo>>

    /**
     * The success value is the raw OkHttp response body, so any parsing is left to the caller.
     */
    fun commitTripChanges(receivedByRequest: ReceivedByRequest):Flow<ObjResult<ResponseBody>>
}
