/*
 * Resolves a nationality string to a country by matching it against the offline nationality list,
 * then looking up that entry's country code in the offline country list. The returned flow is
 * cold. It re-reads the countries list for every successful nationality result. It emits null
 * whenever either read fails or no match is found.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.countries.ICountriesRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.nationality.INationalityRepository
import com.lanbelor.enterprise.guestmobileapp.domain.nationality.NationalityInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

data class CountryByNationalityUseCase(
    private val logger: ILogger,
    private val countriesRepository: ICountriesRepository,
    private val nationalityRepository: INationalityRepository,
) {

    /**
     * Only the call itself is logged here. The lookups and the per-result log run each time the
     * returned flow is collected.
     */
    operator fun invoke(nationality: String): Flow<CountryEntity?> {
        logger.d(TAG, "invoke called with nationality: $nationality")

        val result = flow {
            // A nationality result that reports neither failure nor success emits nothing for that
            // value.
            nationalityRepository.getNationalitiesOffline()
                .onEach { nationalities: ObjResult<List<NationalityInfo>> ->
                    if (nationalities.failed) emit(null)
                    else if (nationalities.succeeded) {
                        // The countries flow is collected to completion inside each successful
                        // nationality result, so every country result can produce its own
                        // emission.
                        countriesRepository.getCountriesOffline().onEach { resultingCountries: ObjResult<List<CountryEntity>> ->
                            if (resultingCountries.failed) emit(null)
                            else if (resultingCountries.succeeded) {
                                // Matching uses exact string equality, and find returns the first
                                // entry whose nationality equals the argument.
                                val nationalitiesInfo =
                                    (nationalities as ObjResult.Success<List<NationalityInfo>>).data.find { it.nationality == nationality }
                                if (nationalitiesInfo == null) emit(null)
                                else {
                                    // Example: if the matched entry has country code DE, the first
                                    // country with code DE is emitted; if no country has that
                                    // code, null is emitted.
                                    val country =
                                        (resultingCountries as ObjResult.Success<List<CountryEntity>>).data.find { it.countryCode == nationalitiesInfo.countryCode }
                                    emit(country)
                                }
                            }
                        }.collect()
                    }
                }.collect()

        }.onEach { result ->
            logger.d(TAG, "invoke() called with result: $result")
        }

        return result
    }

    companion object {
        private const val TAG = "CountryByNationalityUseCase"
    }
}
