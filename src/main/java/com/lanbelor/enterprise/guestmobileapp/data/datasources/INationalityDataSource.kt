/*
 * Declares fetching nationalities as a non-null list wrapped in an ApiResult, unlike the nullable
 * country list.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.NationalityDto

interface INationalityDataSource {
    suspend fun getNationalities(): ApiResult<List<NationalityDto>>
}
