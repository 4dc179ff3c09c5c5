/*
 * Declares the contract DisclaimerUseCase implements: a callable that returns a flow of Disclaimer
 * values.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.domain.disclaimer.Disclaimer
import kotlinx.coroutines.flow.Flow

interface IDisclaimerUseCase{
    operator fun invoke() : Flow<Disclaimer>
}
