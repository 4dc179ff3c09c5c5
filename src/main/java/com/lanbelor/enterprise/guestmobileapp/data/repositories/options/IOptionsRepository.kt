/*
 * Declares the options contract: fetching options for a user flow and saving a request, each
 * returned as a Flow of ObjResult states.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.options

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.options.Options
import com.lanbelor.enterprise.guestmobileapp.domain.options.SaveOptionsRequest
import kotlinx.coroutines.flow.Flow

interface IOptionsRepository {
    fun fetchOptions(userFlow: String): Flow<ObjResult<Options>>

    fun saveOptions(saveOptionsRequest: SaveOptionsRequest): Flow<ObjResult<Boolean>>
}
