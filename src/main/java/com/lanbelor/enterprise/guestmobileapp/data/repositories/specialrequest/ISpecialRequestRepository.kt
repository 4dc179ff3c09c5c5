/*
 * Defines the single operation for fetching special service details: callers pass a domain request
 * and collect a Flow of ObjResult states wrapping the domain response.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.specialrequest

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServiceAssistRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServicesResponseInfo
import kotlinx.coroutines.flow.Flow

interface ISpecialRequestRepository {
    fun getSpecialRequest(requestInfo: SpecialServiceAssistRequestInfo): Flow<ObjResult<SpecialServicesResponseInfo>>
}
