package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.domain.travelmore.TravelMoreContent
import kotlinx.coroutines.flow.Flow

/**
 * Use case to fetch Travel More-related content.
 */
interface ITravelMoreContentUseCase {
    /**
     * Returns a [Flow] of [TravelMoreContent].
     */
    operator fun invoke(): Flow<TravelMoreContent>
}
