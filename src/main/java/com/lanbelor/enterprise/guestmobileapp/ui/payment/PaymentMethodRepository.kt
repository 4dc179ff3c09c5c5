/*
 * Turns payment-method calls on a data source into Flows of ObjResult for the UI layer, and maps
 * data between network DTOs and app models in both directions. Each public method returns a cold
 * Flow. On collection it emits Loading, makes one data-source call, and then emits exactly one
 * Success, ConnectionError or Error, matching the ApiResult branch. flowOn moves that work onto
 * the injected dispatcher. Private extension functions convert responses into Info models and
 * convert outgoing request Info models into DTOs, filling in defaults for missing lists, flags and
 * address lines.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.payment

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IPaymentMethodDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentAddressInfo
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentAnalyticsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentDataInfo
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentMethodsResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.SelectPaymentScreenInfo
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.UiConfigStoredPaymentInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddOrUpdatePaymentResponseDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentAddressDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AnalyticsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DeletePaymentMethodResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PaymentAddressDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PaymentDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PaymentMethodsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PaymentResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SelectPaymentScreenDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.StoredPaymentDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.UiConfigStoredPaymentsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.UniqueAddressesDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.AddPaymentAddressInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.AddPaymentRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.StoredPaymentInfo
import com.lanbelor.enterprise.guestmobileapp.ui.payment.model.AddOrUpdatePaymentResponseDataInfo
import com.lanbelor.enterprise.guestmobileapp.ui.payment.model.AddPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.payment.model.DeletePaymentMethodResponseInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Keeps no state between calls. Every Flow it hands out makes a fresh request each time it is
 * collected, so a collector that collects twice sends the request twice.
 */
class PaymentMethodRepository (
    private val logger: ILogger,
    private val paymentMethodDataSource: IPaymentMethodDataSource,
    private val dispatcher: CoroutineDispatcher
    ): IPaymentMethodRepository{

    companion object {
        /**
         * Tag passed to every logger call so that log lines from this repository can be told
         * apart.
         */
        private const val TAG: String = "PaymentMethodRepository"
    }

    /**
     * Because flowOn applies to everything upstream, the suspend request, the mapping and the
     * logging all run on dispatcher, while collectors still receive the values in their own
     * context.
     */
    override fun getPaymentMethods(): Flow<ObjResult<PaymentMethodsResponseInfo>> = flow {
        logger.d(TAG, "getPaymentMethods called")
        // Loading goes out before the request suspends, so a collector can show progress for as
        // long as the network call takes.
        emit(ObjResult.Loading)
        when (val response = paymentMethodDataSource.getPaymentMethodsRequest()) {
            is ApiResult.Success -> {
                logger.d(TAG, "Get stored payment result $response")
                // A Success is expected to carry data. If data is null, !! throws inside the flow,
                // and the exception reaches the collector rather than being emitted as
                // ObjResult.Error.
                emit(ObjResult.Success(response.data!!.toPaymentMethodResponse()))
            }
            is ApiResult.ConnectionError -> {
                // A connection failure carries no exception, so null is passed as the throwable
                // and ObjResult.ConnectionError has no payload.
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            }
            is ApiResult.Error -> {
                logger.e(TAG, response.exception, "Error while getting payment list $response")
                emit(ObjResult.Error(response.exception))
            }
        }
    }.flowOn(dispatcher)

    /**
     * Adding and editing use the same request. The response's addStoredPayment and
     * updateStoredPayment values report which of the two took place.
     */
    override fun addEditPaymentMethods(request: AddPaymentRequestInfo):
            Flow<ObjResult<AddPaymentResponseInfo>> = flow {
        emit(ObjResult.Loading)
        // The UI model is converted to a DTO before the call, so the data source only ever sees
        // network types.
        when (val response = paymentMethodDataSource.addPaymentCard(request.toAddPaymentRequestDto())) {
            is ApiResult.Success -> {
                logger.d(TAG, "Add/Edit stored payment result $response")
                emit(ObjResult.Success(response.data!!.toAddPaymentResponseInfo()))
            }
            is ApiResult.ConnectionError -> {
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            }
            is ApiResult.Error -> {
                logger.e(TAG, response.exception, "Error while adding/editing payment list $response")
                emit(ObjResult.Error(response.exception))
            }
        }
    }.flowOn(dispatcher)

    /**
     * requestModel goes to the data source unchanged. This method neither checks nor builds it.
     */
    override fun deletePaymentCard(requestModel: String):
            Flow<ObjResult<DeletePaymentMethodResponseInfo>> = flow {
        emit(ObjResult.Loading)
        when (val response = paymentMethodDataSource.deletePaymentCard(requestModel)) {
            is ApiResult.Success -> {
                logger.d(TAG, "Delete payment result $response")
                // The same !! rule as the other Success branches applies here.
                // deletePaymentMethodResponse is then defaulted by
                // toDeletePaymentMethodResponseInfo.
                emit(ObjResult.Success(response.data!!.toDeletePaymentMethodResponseInfo()))
            }
            is ApiResult.ConnectionError -> {
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            }
            is ApiResult.Error -> {
                logger.e(
                    TAG,
                    response.exception,
                    "Error while deleting payment card $response"
                )
                emit(ObjResult.Error(response.exception))
            }
        }
    }.flowOn(dispatcher)

    /**
     * A missing paymentResponse stays null in the result instead of being replaced with an empty
     * object.
     */
    private fun PaymentMethodsResponseDto.toPaymentMethodResponse() = PaymentMethodsResponseInfo(
        paymentResponse = paymentResponse?.toPaymentResponse()
    )

    /**
     * Null storedPayments and uniqueAddresses become empty lists, so consumers can iterate without
     * null checks. A missing analytics or uiConfig stays null.
     */
    private fun PaymentDataDto.toPaymentResponse() = PaymentDataInfo(
        analytics = analytics?.toAnalyticResponse(),
        storedPayments = storedPayments?.fromStoredPaymentDto() ?: emptyList(),
        uniqueAddresses = uniqueAddresses?.fromUniqueAddressDto() ?: emptyList(),
        uiConfig = uiConfig?.toUiConfigStoredPaymentsInfo()
    )

    /**
     * Copies the six per-brand and expired counts field for field, with no totals or defaults
     * added.
     */
    private fun AnalyticsDto.toAnalyticResponse() = PaymentAnalyticsInfo(
        countOfSavedPaymentDiscover = countOfSavedPaymentDiscover,
        countOfSavedPaymentMastercard = countOfSavedPaymentMastercard,
        countOfSavedPaymentVisa = countOfSavedPaymentVisa,
        countOfSavedPaymentExpired = countOfSavedPaymentExpired,
        countOfSavedPaymentAmericanExpress = countOfSavedPaymentAmericanExpress,
        countOfSavedPaymentUatp = countOfSavedPaymentUatp
    )

    /**
     * Produces one StoredPaymentResponseInfo per DTO, in the same order. The address goes through
     * a mapper with a nullable receiver, so a payment without an address still gets a
     * PaymentAddressInfo whose fields are all null.
     */
    private fun List<PaymentResponseDto>.fromStoredPaymentDto():
            List<StoredPaymentResponseInfo>? = this.map {
        StoredPaymentResponseInfo(
            storedPaymentKey = it.storedPaymentKey,
            accountNumber = it.accountNumber,
            paymentMethodType = it.paymentMethodType,
            accountName = it.accountName,
            expiration = it.expiration,
            paymentMethodCode = it.paymentMethodCode,
            default = it.default,
            address = it.address.toPaymentAddress()
        )
    }

    /**
     * cardNotAcceptedMessage is converted through AlertDataDto.fromDto only when present. When it
     * is missing it stays null, and the three label and message strings are copied as they are.
     */
    private fun SelectPaymentScreenDto.toSelectPaymentScreenInfo() = SelectPaymentScreenInfo(
        ctaLabelEdit = ctaLabelEdit,
        ctaLabelDelete = ctaLabelDelete,
        restrictedCardMessage = restrictedCardMessage,
        cardNotAcceptedMessage = cardNotAcceptedMessage?.let { AlertDataDto.fromDto(it) }
    )

    /**
     * A missing selectPaymentScreen yields a UiConfigStoredPaymentInfo whose selectPaymentScreen
     * is null, not a null config.
     */
    private fun UiConfigStoredPaymentsDto.toUiConfigStoredPaymentsInfo() =
        UiConfigStoredPaymentInfo(
            selectPaymentScreen = selectPaymentScreen?.toSelectPaymentScreenInfo()
        )

    /**
     * Declared on a nullable receiver, so calling it on null returns an object with every field
     * null instead of null itself. For example, a stored payment whose address is null maps to
     * PaymentAddressInfo(personAddressKey = null, …, default = null).
     */
    private fun PaymentAddressDto?.toPaymentAddress() = PaymentAddressInfo(
        personAddressKey = this?.personAddressKey,
        addressTypeCode = this?.addressTypeCode,
        lineOne = this?.lineOne,
        lineTwo = this?.lineTwo,
        lineThree = this?.lineThree,
        countryCode = this?.countryCode,
        provinceState = this?.provinceState,
        city = this?.city,
        postalCode = this?.postalCode,
        default = this?.default
    )

    /**
     * Only the three address lines are defaulted. A DTO with lineTwo = null and lineThree = null
     * gives lineTwo = "" and lineThree = "", while city, postalCode and the other fields pass
     * through even when null.
     */
    private fun List<UniqueAddressesDto>.fromUniqueAddressDto():
            List<PaymentUniqueAddressesInfo>? = this.map {
        PaymentUniqueAddressesInfo(
            personAddressKey = it.personAddressKey,
            addressTypeCode = it.addressTypeCode,
            default = it.default,
            lineOne = it.lineOne ?: "",
            lineTwo = it.lineTwo ?: "",
            lineThree = it.lineThree ?: "",
            countryCode = it.countryCode,
            provinceState = it.provinceState,
            city = it.city,
            postalCode = it.postalCode,
            address = it.address
        )
    }

    /**
     * Outgoing direction: wraps the converted stored payment in the request body the data source
     * sends.
     */
    private fun AddPaymentRequestInfo.toAddPaymentRequestDto() = AddPaymentRequestDto(
        storedPayment = storedPayment.toStoredPaymentRequestDto()
    )

    /**
     * Carries storedPaymentKey along with the card fields, so the same DTO shape serves both new
     * cards and edits of existing ones.
     */
    private fun StoredPaymentInfo.toStoredPaymentRequestDto() = StoredPaymentDto(
        accountNumber = accountNumber,
        paymentMethodType = paymentMethodType,
        accountName = accountName,
        expiration = expiration,
        paymentMethodCode = paymentMethodCode,
        default = default,
        storedPaymentKey = storedPaymentKey,
        address = address.toAddPaymentAddressDto()
    )

    /**
     * Builds the address block for the outgoing request from the fields listed here.
     */
    private fun AddPaymentAddressInfo.toAddPaymentAddressDto() = AddPaymentAddressDto(
        personAddressKey = personAddressKey,
        default = default,
        addressTypeCode = addressTypeCode,
        lineOne = lineOne,
        lineTwo = lineTwo,
        countryCode = countryCode,
        provinceState = provinceState,
        city = city,
        postalCode = postalCode
    )

    /**
     * Unwraps the nested response data into its Info counterpart, with no null handling at this
     * level.
     */
    private fun AddPaymentResponseDto.toAddPaymentResponseInfo() = AddPaymentResponseInfo(
        addOrUpdatePaymentResponse = addOrUpdatePaymentResponse.toAddOrUpdatePaymentResponseDataInfo()
    )

    /**
     * Both flags are copied as they are, letting the caller tell whether the server recorded an
     * add or an update.
     */
    private fun AddOrUpdatePaymentResponseDataDto.toAddOrUpdatePaymentResponseDataInfo() =
        AddOrUpdatePaymentResponseDataInfo(
            addStoredPayment = addStoredPayment,
            updateStoredPayment = updateStoredPayment
        )

    /**
     * A null deletePaymentMethodResponse becomes false, so a response without the flag reads the
     * same as a failed delete.
     */
    private fun DeletePaymentMethodResponseDto.toDeletePaymentMethodResponseInfo() =
        DeletePaymentMethodResponseInfo(deletePaymentMethodResponse = deletePaymentMethodResponse ?: false)


}
