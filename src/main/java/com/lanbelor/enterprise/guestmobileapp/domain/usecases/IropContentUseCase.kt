package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.repositories.irop.IIropContentRepository
import com.lanbelor.enterprise.guestmobileapp.domain.irop.IROPContent
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case that produces user-facing IROP content.
 *
 * Each emitted item has its My Trip message flag taken from the feature flags.
 */
class IropContentUseCase constructor(
    private val iropContentRepository: IIropContentRepository,
    val featureFlags: IFeatureFlags
    ) : IIropContentUseCase {
    override operator fun invoke(): Flow<IROPContent> {
       return iropContentRepository.getIropContent().map {
           // Any value the repository set for this field is replaced. The flag is read again for
           // each item, so later emissions follow flag changes.
           it.copy(isShow = featureFlags.showIropMessageOnMyTrip)
       }
    }
}
