package com.lanbelor.enterprise.guestmobileapp.data.repositories.login

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IUpdatePasswordDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordRequestDto
import com.lanbelor.enterprise.guestmobileapp.ui.login.model.UpdatePasswordInfo
import com.lanbelor.enterprise.guestmobileapp.ui.login.model.UpdatePasswordRequest
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository for providing data about Update Expired Password.
 * @property logger [ILogger] is the reference to the logger.
 * @property updatePasswordDataSource [IUpdatePasswordDataSource] Data Source to perform the necessary operations related to Update Password.
 * @property dispatcher Coroutine Dispatcher to use when collecting the Flow.
 */
class UpdatePasswordRepository (
    private val logger: ILogger,
    private val updatePasswordDataSource: IUpdatePasswordDataSource,
    private val dispatcher: CoroutineDispatcher
) : IUpdatePasswordRepository {

    /**
     * This function posts a request to update an expired password to the data source.
     * @param request UpdatePasswordRequest is the information neccessary to create an entry of [UpdatePasswordRequestDto] class Type.
     * @return Flow of Result with Update Password Information.
     */
    override fun postUpdateExpiredPassword(request: UpdatePasswordRequest): Flow<ObjResult<UpdatePasswordInfo>> {
        // methodName is only used as a prefix in the log messages below.
        val methodName = "postUpdateExpiredPassword"
        // The flow is cold, so nothing is requested until it is collected. flowOn runs the data
        // source call and the emissions on the injected dispatcher.
        return flow {
            logger.d(TAG, "postUpdateExpiredPassword invoked")
            // Loading is emitted before the request starts, so collectors always see it first.
            emit(ObjResult.Loading)

            // The when covers all three ApiResult outcomes. Each one emits exactly one result
            // after Loading, and then the flow completes.
            when (val updatePasswordData = updatePasswordDataSource.postUpdateExpiredPassword(
                request.createUpdatePasswordRequest()
            )) {
                is ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
                is ApiResult.Error -> {
                    // The error is emitted before it is logged, so collectors receive it even if
                    // logging is slow.
                    emit(ObjResult.Error(updatePasswordData.exception))
                    logger.d(TAG, "$methodName there was an error fetching Update Expired Password Data: $updatePasswordData")
                }
                is ApiResult.Success -> {
                    logger.d(TAG, "$methodName called with result: ${updatePasswordData.data!!.messages}")
                    emit(ObjResult.Success(updatePasswordData.data!!.convertUpdatePasswordResponseData()))
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * TAG is shared by every log call in this repository.
     */
    companion object {
        const val TAG = "UpdatePasswordRepository"
    }
}
