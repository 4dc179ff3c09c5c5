package com.lanbelor.enterprise.guestmobileapp.data.repositories.help

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.HelpDataInfo

import kotlinx.coroutines.flow.Flow

/**
 * Implementations emit Loading before a single Success, Error or ConnectionError result.
 */
interface IHelpRepository {
    /**
     * Responsible for retrieving the help info from the [IHelpDataSource]
     */
    suspend fun fetchHelpInfo(): Flow<ObjResult<HelpDataInfo>>
}
