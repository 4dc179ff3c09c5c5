/*
 * Streams travel-more content from the repository and replaces each emission's isShown with the
 * showTravelMoreOnMyTrip flag. Whatever visibility the repository supplied is therefore
 * overridden, and the flag is read again for every emitted value.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.repositories.travelmore.ITravelMoreContentRepository
import com.lanbelor.enterprise.guestmobileapp.domain.travelmore.TravelMoreContent
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TravelMoreContentUseCase(
    private val travelMoreContentRepository: ITravelMoreContentRepository,
    internal val featureFlags: IFeatureFlags,
) : ITravelMoreContentUseCase {
    override operator fun invoke(): Flow<TravelMoreContent> =
        travelMoreContentRepository.getTravelMoreContent()
            .map { content ->
                content.copy(isShown = featureFlags.showTravelMoreOnMyTrip)
            }
}
