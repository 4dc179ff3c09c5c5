/*
 * Declares the contract for reading nationalities from the locally bundled JSON, delivered as a
 * single ObjResult inside a Flow.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.nationality

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.nationality.NationalityInfo
import kotlinx.coroutines.flow.Flow

interface INationalityRepository {
  /* Returns LOCAL JSON nationalities. */
  fun getNationalitiesOffline(): Flow<ObjResult<List<NationalityInfo>>>
}
