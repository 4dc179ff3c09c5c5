/*
 * Sends trip and FSN-validation requests through a traveler-information data source, and stores
 * and reads traveller profiles in the local database. The network operations are cold flows that
 * emit Loading first, then turn the data source's ApiResult into the matching ObjResult. Before
 * sending, domain request objects are converted to DTOs by the private extension mappers at the
 * end. Profile entities are converted to and from TravellerProfile with the encryption provider in
 * both directions. FSN validation and all database work run on the injected dispatcher.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy

import com.lanbelor.enterprise.guestmobileapp.data.datasources.ITravelerInformationDataSource
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.toBookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Document
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.NameInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.PostValidateFsnNumber
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ProgramInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ResidencyInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateFsnResponse
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DocumentDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.InfoDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.NameInfoDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostValidateFsnNumberDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ProgramInfoDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidateFsnResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.TripRequestDto
import com.lanbelor.enterprise.guestmobileapp.utils.IDbEncryptionProvider
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

/**
 * The dispatcher defaults to Dispatchers.IO and is used by every flowOn and withContext here;
 * sendTrip's flow has no flowOn, so its body runs in the collector's context.
 */
class TravelerInformationRepository(
    private val logger : ILogger,
    private val dispatchers: CoroutineDispatcher = Dispatchers.IO,
    private val travelerInformationDataSource: ITravelerInformationDataSource,
    private val appDatabase: AppDatabase,
    private val encryptionProvider: IDbEncryptionProvider
 ): TravelerInformationRepositoryI {

    companion object {
        /**
         * Used as the log tag for every logger call in this class.
         */
        private const val TAG = "TravelerInfoRepository"
    }

    /**
     * Emits Loading and then one outcome. Any throwable from the data source or the response
     * mapping becomes an Error holding a new Exception built from the message alone, including the
     * NullPointerException from the !! when a Success has null data.
     */
    override suspend fun sendTrip(
        tripRequest: TripRequestDto,
        origin: String,
        bundleCode: String
    ): Flow<ObjResult<BookingResponse>> = flow {
        logger.d(TAG, "sendTrip() called.")

        // Emitted before the network call, so collectors see Loading even when the call fails at
        // once.
        emit(ObjResult.Loading)

        try {
            // Call the traveler information data source
            val result = travelerInformationDataSource.sendTrip(tripRequest, origin, bundleCode)

            // Handle ApiResult responses
            when (result) {
                is ApiResult.Success -> emit(ObjResult.Success(result.data!!.toBookingResponse()))
                is ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
                is ApiResult.Error -> emit(ObjResult.Error(result.exception))
            }
        } catch (error: Throwable) {
            emit(ObjResult.Error(Exception(error.message)))
        }
    }

    /**
     * Unlike sendTrip there is no try/catch, so exceptions from mapping or the data source reach
     * the collector. flowOn moves this whole body, including the request, onto the dispatcher.
     */
    override fun fsnValidation(
        validateFsnRequest: PostValidateFsnNumber
    ): Flow<ObjResult<ValidateFsnResponse>> = flow {

        emit(ObjResult.Loading)

        // Convert domain model → DTO
        val dto = validateFsnRequest.toDto()

        // The request is made inside the flow builder, so each new collection of the returned flow
        // sends it again.
        val result = travelerInformationDataSource.fsnValidation(dto)

        when (result) {
            is ApiResult.Success -> {
                emit(
                    ObjResult.Success(
                        result.data!!.toValidateFsnResponse()
                    )
                )
            }

            is ApiResult.ConnectionError -> {
                emit(ObjResult.ConnectionError)
            }

            is ApiResult.Error -> {
                emit(ObjResult.Error(result.exception))
            }
        }

    }.flowOn(dispatchers)

    /**
     * Failures are logged and swallowed, so the caller returns normally whether or not the insert
     * succeeded.
     */
    override suspend fun saveTravellerProfile(travelerProfile: TravellerProfile) {
        return withContext(dispatchers) {
            try {
                logger.d(TAG, "saveTravellerProfile() called")
                appDatabase.travellerProfileDao().insert(travelerProfile.toEntity(encryptionProvider))
                logger.d(TAG, "saveTravellerProfile() : user profile saved successfully")
            } catch (error: Throwable) {
                logger.e(TAG, Exception(error), "saveTravellerProfile() error: ${error.message}")
            }
        }
    }

    /**
     * The try wraps the whole list mapping, so one bad entity discards them all. For example, if
     * the second of three entities fails to convert, the flow emits an empty list, not the two
     * good profiles.
     */
    override suspend fun getTravellersProfile(): Flow<List<TravellerProfile>> {
        // A null entity list is skipped; a mapping failure yields an empty list
        return appDatabase.travellerProfileDao().getAllTravellers().mapNotNull { travelerEntityList ->
            try {
                travelerEntityList?.map {
                    it.toTravellerProfile(encryptionProvider)
                }
            } catch (error: Throwable) {
                logger.e(TAG, Exception(error), "getTravellersProfile() error: ${error.message}")
                listOf<TravellerProfile>()
            }
        }.catch {
            // A failure from the DAO flow upstream emits one empty list, after which the returned
            // flow completes and stops observing the table.
            emit(listOf())
        }.flowOn(dispatchers)

    }

    /**
     * There is no try/catch, so DAO exceptions reach the caller; the log line runs only after
     * delete returns.
     */
    override suspend fun deleteTravellerProfile(deleteProfileId: String) {
        return withContext(dispatchers){
                appDatabase.travellerProfileDao().delete(deleteProfileId)
                    .also {
                        logger.d(TAG, "deleteTravellerProfile completed with deleteProfileId: $deleteProfileId")
                    }
        }

    }


    // -----------------------------
    // Mapping helpers
    // -----------------------------
    private fun PostValidateFsnNumber.toDto(): PostValidateFsnNumberDto {
        // Null nested parts stay null in the DTO. A null document list stays null, and an empty
        // one maps to an empty list.
        return PostValidateFsnNumberDto(
            info = this.info?.toDto(),
            program = this.program?.toDto(),
            passengerTypeCode = this.passengerTypeCode,
            customerNumber = this.customerNumber,
            name = this.name?.toDto(),
            travelDocuments = this.travelDocuments?.map { it.toDto() }
        )
    }

    private fun ResidencyInfo.toDto(): InfoDto {
        // Arguments are positional, so their order must match InfoDto's constructor parameters.
        return InfoDto(
            this.residentCountry,
            this.gender,
            this.nationality,
            this.dateOfBirth
        )
    }

    private fun ProgramInfo.toDto(): ProgramInfoDto {
        return ProgramInfoDto(
            number = this.number,
            levelCode = this.levelCode,
            code = this.code
        )
    }

    private fun NameInfo.toDto(): NameInfoDto {
        return NameInfoDto(
            first = this.first,
            last = this.last,
            suffix = this.suffix,
            middle = this.middle,
            title = this.title
        )
    }

    private fun Document.toDto(): DocumentDto {
        // Positional arguments as well: this order must match DocumentDto's parameters.
        return DocumentDto(
            this.personTravelDocumentKey,
            this.default,
            this.documentTypeCode,
            this.birthCountry
        )
    }


    /**
     * Copies only the validation flag and error message; no other response data is carried across.
     */
    private fun ValidateFsnResponseDto.toValidateFsnResponse(): ValidateFsnResponse {
        return ValidateFsnResponse(
            isValidatedFSNumber = this.isValidatedFSNumber,
            fsValidationErrorMessage = this.fsValidationErrorMessage
        )
    }
}
