package com.lanbelor.enterprise.guestmobileapp.data.repositories.irop

import com.lanbelor.enterprise.guestmobileapp.domain.irop.IROPContent

import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for exposing the cached IROP content.
 */
interface IIropContentRepository {

    /**
     * Retrieve the latest [IROPContent]
     *
     * @return - a flow of [IROPContent]; nothing is emitted while it has never been set.
     */
    fun getIropContent(): Flow<IROPContent>
}
