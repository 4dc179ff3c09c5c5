@file:JvmName("CmsClientServiceKt")

package com.lanbelor.enterprise.guestmobileapp.cms.network

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import retrofit2.Response

private const val TAG = "CmsClientService"

/**
 * Extension function to convert a [Response] from the CMS API into an [ApiResult].
 *
 * @receiver The [Response] object returned by the API call.
 * @return An [ApiResult] containing either a successful response body or an error.
 */
internal fun <T : Any> Response<T>.toApiResult(): ApiResult<T> {
    return if (this.isSuccessful) {
        // Retrofit's body() is null for 204 or 205 replies.
        ApiResult.Success(body())
    } else {
        // Only a null error body falls back to toString(); an empty one gives an empty message.
        ApiResult.Error(Exception(errorBody()?.string() ?: this.toString()))
    }
}
