/*
 * Contract implemented by BoaRepository: URL and domain sets, a preference flag, and two flows
 * whose collection performs the network work.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.boa

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaParametersInfo
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaStatusInfo
import kotlinx.coroutines.flow.Flow

interface IBoaRepository {

    val boaExternalUrls: Set<String>

    val boaWhiteListedUrls: Set<String>

    val boaWebViewDomain: Set<String>

    fun isBoaIceShownWithForce(): Boolean

    /**
     * Both suspend and returning a cold Flow; the request itself runs on collection.
     */
    suspend fun getBoaParameters(): Flow<ObjResult<BoaParametersInfo>>

    fun getBoaApplicationCompletionStatus(boaUniqueSessionToken: String): Flow<ObjResult<BoaStatusInfo>>
}
