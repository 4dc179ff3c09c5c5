/*
 * Exposes the repository's disclaimer stream through the IDisclaimerUseCase contract, passing each
 * emitted disclaimer on unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.repositories.disclaimer.IDisclaimerRepository
import com.lanbelor.enterprise.guestmobileapp.domain.disclaimer.Disclaimer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DisclaimerUseCase (
    private val disclaimerRepository: IDisclaimerRepository
) :IDisclaimerUseCase{

    /**
     * Each collection of the returned flow collects the repository flow again, because the map
     * step caches nothing.
     */
    override operator fun invoke(): Flow<Disclaimer> {

        // Fetch the disclaimer from the repository
        val disclaimer = this.disclaimerRepository.getDisclaimer()

        // Pass each disclaimer through unchanged
        return disclaimer.map { disclaimer ->
            disclaimer
        }
    }
}
