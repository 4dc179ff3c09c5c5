/*
 * Bridges the points data source and the UI models: each public method builds a flow that first
 * emits Loading, calls the data source once, and maps the ApiResult to an ObjResult. Success
 * payloads are converted from network DTOs to UI models by the private extension functions at the
 * end of the file, while connection failures and errors pass through as matching ObjResult
 * variants. The data source call and logging run on the injected dispatcher through flowOn.
 * Nothing is fetched until a collector starts a flow, and each new collection repeats the call.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.points

import android.net.Uri
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IPointsDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PointsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PurchasePointsUrlRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PurchasePointsUrlResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Points
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrl
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrlRequest
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state between calls; every fetch goes through pointsDataSource afresh.
 */
class PointsRepository(
    private val logger: ILogger,
    private val pointsDataSource: IPointsDataSource,
    private val dispatcher: CoroutineDispatcher
) : IPointsRepository {

    override fun fetchPurchasePointsUrl(request: PurchasePointsUrlRequest): Flow<ObjResult<PurchasePointsUrl>> {
        val methodName = "fetchPurchasePointsUrl"

        return flow {
            // Loading goes out before the suspend call so a collector can show progress while the
            // request runs.
            emit(ObjResult.Loading)

            when (val result = pointsDataSource.fetchPurchasePointsUrl(request.createPurchasePointsUrlRequest())) {
                is ApiResult.Success -> {
                    logger.d(TAG, "$methodName called with result: ${result.data}")
                    emit(ObjResult.Success(result.data!!.convertToPurchasePointsUrlResponseData()))
                }

                is ApiResult.ConnectionError -> {
                    emit(ObjResult.ConnectionError)
                }

                is ApiResult.Error -> {
                    // The error is emitted before logging, so the collector receives it first.
                    emit(ObjResult.Error(result.exception))
                    logger.d(TAG, "$methodName there was an error fetching Purchase Points Url Data: $result")
                }
            }
        }.flowOn(dispatcher)
    }

    override fun getUserPoints(): Flow<ObjResult<Points>> {
        val methodName = "getUserPoints"

        return flow {
            emit(ObjResult.Loading)

            when (val result = pointsDataSource.fetchUsersPoints()) {
                is ApiResult.Success -> {
                    logger.d(TAG, "$methodName called with result: ${result.data}")
                    emit(ObjResult.Success(result.data!!.convertToPointsData()))
                }

                is ApiResult.ConnectionError -> {
                    emit(ObjResult.ConnectionError)
                }

                is ApiResult.Error -> {
                    emit(ObjResult.Error(result.exception))
                    logger.d(TAG, "$methodName there was an error fetching user's points: $result")
                }
            }
        }.flowOn(dispatcher)
    }

    companion object {
        const val TAG = "PointsRepository"
    }
}

/**
 * Copies the four request fields positionally, so their order must match the DTO constructor's
 * parameters.
 */
private fun PurchasePointsUrlRequest.createPurchasePointsUrlRequest(): PurchasePointsUrlRequestDto {
    return PurchasePointsUrlRequestDto(originCode, destinationCode, roundTrip, pointsNeeded)
}

private fun PurchasePointsUrlResponseDto.convertToPurchasePointsUrlResponseData(): PurchasePointsUrl {
    // Uri.parse does not validate its input, so a malformed string still yields a Uri.
    return PurchasePointsUrl(Uri.parse(this.urlData.url))
}

private fun PointsResponseDto.convertToPointsData(): Points {
    // Unwraps the nested data object down to its points value.
    return Points(this.data.points)
}
