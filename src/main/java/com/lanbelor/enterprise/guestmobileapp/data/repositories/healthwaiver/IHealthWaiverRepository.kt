/*
 * Contract for submitting a health waiver accept or decline. Each call returns a Flow of ObjResult
 * states whose success value is a Boolean.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.healthwaiver

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.HealthWaiverRequestInfo
import kotlinx.coroutines.flow.Flow

interface IHealthWaiverRepository {
    fun healthAcknowledgeAccept(healthWaiverRequestInfo: HealthWaiverRequestInfo): Flow<ObjResult<Boolean>>
    fun healthAcknowledgeDecline(healthWaiverRequestInfo: HealthWaiverRequestInfo): Flow<ObjResult<Boolean>>
}
