/*
 * Declares a suspending fetch of content for a named mbox that returns a Result of a type the
 * caller picks.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.repository.analytics

import com.adobe.marketing.mobile.target.TargetParameters
import com.google.gson.Gson
import java.lang.reflect.Type

interface IAdobeTargetManager {
    /**
     * T is not reified, so responseType must describe it; parameters and gson are optional.
     */
    suspend fun <T> fetchContent(
        mboxName: String,
        responseType: Type,
        parameters: TargetParameters? = null,
        gson: Gson = Gson()
    ): Result<T>
}
