/*
 * Sends a forgot-password request built from the UI model and reports the outcome as a flow of
 * ObjResult<Boolean>. Each collection emits Loading, converts the input to a request DTO, calls
 * the data source once and emits a single outcome. The whole upstream runs on the injected
 * dispatcher.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.forgotpassword

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IForgotPasswordDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ForgotPasswordRequestDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.ForgotPasswordRequestInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ForgotPasswordRepository(
    val logger: ILogger,
    val dispatcher: CoroutineDispatcher,
    private val forgotPasswordDataSource: IForgotPasswordDataSource,
) : IForgotPasswordRepository {

    companion object {
        private const val TAG = "ForgotPasswordRepository"
    }

    /**
     * The trailing flowOn moves the logging, the DTO conversion and the network call onto
     * dispatcher, while the emitted values still reach the collector in its own context.
     */
    override fun forgotPassword(
        forgotPasswordRequestInfo: ForgotPasswordRequestInfo
    ): Flow<ObjResult<Boolean>> = flow {
        logger.d(TAG, "forgotPassword called")
        emit(ObjResult.Loading)

        val forgotPasswordRequestDto = forgotPasswordRequestInfo.toForgotPasswordRequestDto()
        when (val result = forgotPasswordDataSource.forgotPassword(forgotPasswordRequestDto)) {
            is ApiResult.ConnectionError -> {
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            }
            is ApiResult.Error -> {
                logger.e(TAG, result.exception, "Error while forgotPassword $result")
                emit(ObjResult.Error(result.exception))
            }
            is ApiResult.Success -> {
                logger.d(TAG, "forgotPassword result $result")
                // The value is true only when the response has no errors; for example, a
                // successful call whose body has a non-null errors value emits Success(false), not
                // Error.
                emit(ObjResult.Success(result.data!!.errors == null))
            }
        }
    }.flowOn(dispatcher)

    /**
     * username and domainCode are passed by position, so their order must match the DTO
     * constructor's parameters.
     */
    private fun ForgotPasswordRequestInfo.toForgotPasswordRequestDto(): ForgotPasswordRequestDto {
        return ForgotPasswordRequestDto(username, domainCode)
    }

}
