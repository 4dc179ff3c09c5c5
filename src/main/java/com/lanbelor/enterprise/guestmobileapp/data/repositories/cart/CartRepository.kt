/*
 * Wraps the client service's booking and cart calls in cold flows that emit Loading and then an
 * outcome: Success, ConnectionError or Error. Both flows run on the injected dispatcher, IO by
 * default, through flowOn, and each collection makes a new network call. A successful booking also
 * writes the returned create-account screen config to the data store before its result is emitted.
 * A successful cart may get bundle benefits filled in from preferences when the server sent none.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.cart

import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.toBookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.CreateAccountScreen
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.InvalidDataOnBookingBookException
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.BookingAndPaymentRequest
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.builtins.nullable

class CartRepository(
    private val logger: ILogger,
    private val service: IClientService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val spiritPrefHelper: SpiritPrefHelper,
    private val spiritDataStore: SpiritDataStore
) : ICartRepository {

    override fun createBookingWithPayment(bookingAndPaymentRequest: BookingAndPaymentRequest): Flow<ObjResult<BookingResponse>> {
        return flow {
            logger.d(TAG, "Creating Booking")
            emit(ObjResult.Loading)
            // Any throwable from the service call or the mapping, including the non-null assertion
            // below, is reported as InvalidDataOnBookingBookException instead of the original
            // exception.
            try {
                val result = service.createBookingWithPayment(
                    request = bookingAndPaymentRequest
                )
                when (result) {
                    is ApiResult.ConnectionError -> {
                        logger.e(TAG, null, "Connection Error")
                        emit(ObjResult.ConnectionError)
                    }

                    is ApiResult.Success -> {
                        logger.d(TAG, "Create Booking success: $result")
                        // A Success carrying null data throws here, and the outer catch turns that
                        // into the generic booking error.
                        val resultData = result.data!!.toBookingResponse()
                        // The screen config is stored even when absent, clearing any previous value
                        try {
                            spiritDataStore.save(
                                "CREATE_ACCOUNT_DATA",
                                resultData.bookingInfo.uiConfig?.createAccountScreen,
                                CreateAccountScreen.serializer().nullable
                            )
                        } catch (e: Exception) {
                            // Cancellation is rethrown so a cancelled collector stops the flow
                            // instead of being logged as a failed save. Any other save error does
                            // not block the success result.
                            if (e is CancellationException) throw e
                            logger.e(TAG, e, "Error saving create account data")
                        }
                        // Success is emitted only after the save attempt returns, so readers of the
                        // store see the new screen config; a failed save is logged only.
                        emit(ObjResult.Success(resultData))
                    }

                    is ApiResult.Error -> {
                        logger.e(TAG, result.exception, "Error Creating Booking: $result")
                        emit(ObjResult.Error(result.exception))
                    }
                }
            } catch (e: Throwable) {
                emit(ObjResult.Error(InvalidDataOnBookingBookException()))
            }
        }.flowOn(dispatcher)
    }

    override fun getCart(isExpressCartSelection: Boolean?, isTravelGuardOptedIn: Boolean?): Flow<ObjResult<CartResponse>> {
        return flow {
            logger.d(TAG, "Getting Cart")
            emit(ObjResult.Loading)
            // An explicit argument wins. When it is null, opt-in is true only if the stored
            // preference equals "optInTGI": a null argument with a stored "optInTGI" gives true,
            // and any other stored value gives false.
            val shouldOptInTG = isTravelGuardOptedIn ?: (spiritPrefHelper.getTravelGuardOptedId() == "optInTGI")
            // This flow has no try block, so an exception from postCart or from the non-null
            // assertion below reaches the collector instead of becoming ObjResult.Error.
            val result = service.postCart(isExpressCartSelection, shouldOptInTG)
            when (result) {
                is ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }

                is ApiResult.Success -> {
                    logger.d(TAG, "Get Cart success: $result")
                    val response = toCartResponse(result.data!!, spiritPrefHelper.getBundleBenefits())
                    emit(ObjResult.Success(response))
                }

                is ApiResult.Error -> {
                    logger.e(TAG, result.exception, "Error Getting Cart: $result")
                    emit(ObjResult.Error(result.exception))
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * Server benefits that are non-empty are kept as they are. Otherwise, non-empty stored
     * benefits replace them: a bundle with empty benefits and stored ["A","B"] ends up with
     * ["A","B"]. If the bundle itself is null, bundle?.copy yields null and the bundle stays
     * absent. Null or empty stored benefits return the response unchanged.
     */
    private fun toCartResponse(cartResponse: CartResponse, bundleBenefits: List<String>?): CartResponse {
        return if (cartResponse.data?.bundle == null ||
            cartResponse.data?.bundle?.benefits.isNullOrEmpty()
        ) {
            if (bundleBenefits?.isNotEmpty() == true) cartResponse.copy(
                data = cartResponse.data?.copy(
                    bundle = cartResponse.data?.bundle?.copy(
                        benefits = bundleBenefits
                    )
                )
            ) else cartResponse
        } else cartResponse
    }

    companion object {
        private const val TAG = "CartRepository"
    }
}
