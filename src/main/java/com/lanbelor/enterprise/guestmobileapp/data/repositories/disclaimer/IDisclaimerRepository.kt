/*
 * Declares the disclaimer source as a Flow of domain disclaimers.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.disclaimer

import com.lanbelor.enterprise.guestmobileapp.domain.disclaimer.Disclaimer

import kotlinx.coroutines.flow.Flow

interface IDisclaimerRepository {
    fun getDisclaimer(): Flow<Disclaimer>
}
