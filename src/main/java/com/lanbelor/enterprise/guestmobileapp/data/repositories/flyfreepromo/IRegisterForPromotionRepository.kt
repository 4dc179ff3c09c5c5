/*
 * Defines promotion registration as a flow of results, and the mapping from the network response
 * into the domain info that the repository emits.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.flyfreepromo

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.flyfreepromo.RegisterForPromotionInfo
import com.lanbelor.enterprise.guestmobileapp.network.dtos.RegisterForPromotionResponseDto
import kotlinx.coroutines.flow.Flow

interface IRegisterForPromotionRepository {
    fun registerForPromotion() : Flow<ObjResult<RegisterForPromotionInfo>>
}

/**
 * Lifts message and successState out of the response's nested data object into the flat domain
 * type.
 */
internal fun RegisterForPromotionResponseDto.toRegisterForPromotionInfo() : RegisterForPromotionInfo {
    return RegisterForPromotionInfo(
        message = data.message,
        successState = data.successState
    )
}
