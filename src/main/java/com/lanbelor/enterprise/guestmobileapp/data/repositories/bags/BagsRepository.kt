/*
 * Fetches and submits bag selections. Each method returns a cold flow that emits Loading, calls
 * the data source once and then emits exactly one outcome. That outcome is ConnectionError, Error
 * carrying the exception, or Success with the DTO mapped to domain info. The work runs on the
 * injected dispatcher, which is IO by default. getBags builds its request from the journey key, an
 * integer flow code that toBagsUserFlow translates, and the apply-to-all flag.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.bags

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IBagsDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.bags.BagsUserFlow
import com.lanbelor.enterprise.guestmobileapp.domain.bags.GetBagsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.GetBagsRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PostBagRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PostBagsInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.GetBagsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostBagsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.toDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.toGetBagsInfo
import com.lanbelor.enterprise.guestmobileapp.network.dtos.toPostBagsInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Instance methods log through this constructor logger. The companion's toBagsUserFlow cannot see
 * instance fields, so it uses its own logger.
 */
class BagsRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val bagsDataSource: IBagsDataSource
    ) : IBagsRepository {

    /**
     * Nothing runs until the flow is collected, and every new collection repeats the data-source
     * call.
     */
    override fun getBags(journeyKey: String, userFlow: Int, sameSelectionIsChecked: Boolean): Flow<ObjResult<GetBagsInfo>> = flow {
        logger.d(TAG, "getBags called")
        emit(ObjResult.Loading)

        // An unknown flow code maps to null, so the request is still sent with a null userFlow
        // rather than failing here.
        GetBagsRequestInfo().apply {
            this.journeyKey = journeyKey
            this.userFlow = toBagsUserFlow(userFlow)
            this.applyToAll = sameSelectionIsChecked
        }.toDto().let {
            when (val result = bagsDataSource.getBags(it)) {
                ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }
                is ApiResult.Error -> {
                    logger.e(TAG, result.exception, "Error while getBags $result")
                    emit(ObjResult.Error(result.exception))
                }
                is ApiResult.Success -> {
                    logger.d(TAG, "getBags result $result")
                    // The cast assumes Success carries a GetBagsDto. Any other payload throws
                    // ClassCastException inside the flow, and the collector receives it.
                    emit(ObjResult.Success((result.data as GetBagsDto).toGetBagsInfo()))
                }
            }
        }

    }.flowOn(dispatcher)

    override fun postBags(bagRequest: PostBagRequestInfo): Flow<ObjResult<PostBagsInfo>> = flow {
        logger.d(TAG, "postBags called")
        emit(ObjResult.Loading)

        // The request is already a domain object, so it is converted straight to a DTO without
        // going through toBagsUserFlow.
        bagRequest.toDto().let {
            when (val result = bagsDataSource.postBags(it)) {
                ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }
                is ApiResult.Error -> {
                    logger.e(TAG, result.exception, "Error while postBags $result")
                    emit(ObjResult.Error(result.exception))
                }
                is ApiResult.Success -> {
                    logger.d(TAG, "postBags result $result")
                    emit(ObjResult.Success((result.data as PostBagsDto).toPostBagsInfo()))
                }
            }
        }

    }.flowOn(dispatcher)

    companion object {
        private const val TAG = "BagsRepository"
        // This is read from the application instance when the companion is first initialized, for
        // example on the first call to toBagsUserFlow. TAG is a const and does not trigger that
        // initialization.
        val logger: ILogger = SpiritMobileApplication.getInstance().logger

        // Flow types: 0 booking, 1 manage travel, 2 check-in
        fun toBagsUserFlow(flowType: Int): BagsUserFlow? {
            logger.d(TAG, "toBagsUserFlow() called with flowType: $flowType")
            // For example, 1 gives ManageTravel, 2 gives CheckIn, and 3 or -1 logs a warning and
            // returns null.
            val result: BagsUserFlow? = if (flowType == 0) {
                BagsUserFlow.Booking
            }else if (flowType == 1) {
                BagsUserFlow.ManageTravel
            }else if (flowType == 2) {
                BagsUserFlow.CheckIn
            }else {
                logger.w(TAG, "UserFlowType null when fetching bags.")
                null
            }
            logger.d(TAG, "toBagsUserFlow() called with result: $result")
            return result
        }
    }
}
