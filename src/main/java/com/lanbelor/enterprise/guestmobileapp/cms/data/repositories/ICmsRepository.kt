/*
 * Contract for CMS repositories: fetch content, store it via generic insertData, record fetch
 * time.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories

import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper

interface ICmsRepository {
    suspend fun fetchData()
    suspend fun <T> insertData(t: T)
    suspend fun updateCMSFetchTime(prefHelper: SpiritPrefHelper)
}
