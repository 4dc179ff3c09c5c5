/*
 * Wraps the client service's document validation call in a cold Flow that reports progress and
 * outcome as ObjResult values. Each collection emits Loading, sends one request, then emits a
 * result mapped from the ApiResult; anything thrown upstream becomes an Error, and the chain runs
 * on the injected dispatcher.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories

import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.mapper.toValidateDocumentRequestDto
import com.lanbelor.enterprise.guestmobileapp.data.mapper.toValidateDocumentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.repository.validatedocument.ValidateDocumentRepository
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.ValidateDocumentRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.ValidateDocumentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The dispatcher defaults to IO so the network call runs off the collector's thread; another
 * dispatcher can be passed in.
 */
class ValidateDocumentRepoImpl
    (
    private val logger: ILogger,
    private val service: IClientService,
    private val spiritDataStore: SpiritDataStore,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ValidateDocumentRepository {

    // Nothing runs until the flow is collected, and each collection sends a new request.
    override fun validateAndSaveDocument(validateDocumentRequestInfo: ValidateDocumentRequestInfo): Flow<ObjResult<ValidateDocumentResponseInfo>> {
        return flow {
            logger.d(TAG, "Validate Document")
            // Emitted before the request so a collector can show progress while it waits.
            emit(ObjResult.Loading)
            val apiResponses =
                service.validateDocument(validateDocumentRequestInfo.toValidateDocumentRequestDto())
            // Checked by equality rather than by type, so it matches only that single
            // ConnectionError value.
            if (apiResponses == ApiResult.ConnectionError) {
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            } else if (apiResponses is ApiResult.Success) {
                logger.d(TAG, "Validate document success: $apiResponses")
                // The data is force-unwrapped; if it is null, the catch below turns the throw into
                // an Error instead of a Success.
                emit(
                    ObjResult.Success(
                        apiResponses.data!!.toValidateDocumentResponseInfo(),
                    ),
                )
            } else if (apiResponses is ApiResult.Error) {
                logger.e(
                    TAG,
                    apiResponses.exception,
                    "Validate document error: $apiResponses",
                )


                emit(ObjResult.Error(apiResponses.exception))
            }
        }.catch { throwable ->
            logger.e(TAG, null, "Error while validate document : ${throwable.message}")
            // Wrapping the throwable in a new Exception lets Error accept any Throwable. Because
            // catch comes before flowOn, this emission also runs on the dispatcher.
            emit(ObjResult.Error(Exception(throwable)))
        }.flowOn(dispatcher)
    }

    companion object {
        private const val TAG = "ValidateDocumentRepoImpl"
    }

}
