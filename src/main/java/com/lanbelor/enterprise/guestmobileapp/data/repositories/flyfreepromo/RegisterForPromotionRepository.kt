/*
 * Registers the user for the promotion by calling the data source once per collection and turning
 * its ApiResult into ObjResult states. A collector first receives Loading, then one of
 * ConnectionError, Error or Success. Connection failures and errors are logged before they are
 * emitted, and a success has its DTO mapped to RegisterForPromotionInfo.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.flyfreepromo

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IRegisterForPromotionDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.flyfreepromo.RegisterForPromotionInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

data class RegisterForPromotionRepository(
    private val logger: ILogger,
    private val registerForPromotionDataSource: IRegisterForPromotionDataSource,
) : IRegisterForPromotionRepository {

    companion object {
        private const val TAG = "RegisterForPromotionRepository"
    }

    override fun registerForPromotion(): Flow<ObjResult<RegisterForPromotionInfo>> {
        logger.d(TAG, "registerForPromotion() called")
        // The flow is cold, so the data source is called only when it is collected, and it runs in
        // the collector's context because no flowOn is applied here.
        return flow {
            emit(ObjResult.Loading)

            when (val result = registerForPromotionDataSource.registerForPromotion()) {
                is ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }
                is ApiResult.Error -> {
                    logger.e(TAG, result.exception, "Error while registerForPromotion $result")
                    emit(ObjResult.Error(result.exception))
                }
                is ApiResult.Success -> {
                    logger.d(TAG, "registerForPromotion result $result")
                    // Success must carry a non-null body, because !! throws inside the flow when
                    // data is null.
                    emit(ObjResult.Success(result.data!!.toRegisterForPromotionInfo()))
                }
            }
        }
    }

}
