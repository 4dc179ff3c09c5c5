package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.domain.irop.IROPContent
import kotlinx.coroutines.flow.Flow

/**
 * Use case to fetch IROP-related content.
 */
interface IIropContentUseCase {
    /**
     * Returns a [Flow] of [IROPContent].
     */
    operator fun invoke(): Flow<IROPContent>
}
