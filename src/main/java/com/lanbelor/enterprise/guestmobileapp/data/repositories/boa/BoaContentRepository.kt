/*
 * Exposes the locally stored BoaContent rows for one content type as flows, either as full domain
 * content wrapped in ObjResult.Success or as banner text only. Both methods read the same DAO
 * query, skip emissions where no row exists, and run the upstream mapping on the injected
 * dispatcher, which is IO by default.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.boa

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContentType
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class BoaContentRepository(
    private val logger: ILogger,
    private val spiritAppDatabase: AppDatabase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IBoaContentRepository {

    companion object {
        private const val TAG = "BoaContentRepository"
    }

    override fun getBoaContent(contentType: BoaContentType): Flow<ObjResult<BoaContent>> {
        // mapNotNull drops null rows, so this flow never emits a failure or an empty result; a
        // collector simply waits until a matching row arrives.
        val flow = spiritAppDatabase.boaContentDao()
            .getBoaContent(contentType)
            .mapNotNull { it?.toBoaContent()?.let { content -> ObjResult.Success(content) } }
            .flowOn(dispatcher)
        // This log runs when the flow is built, not each time it is collected or emits.
        logger.d(TAG, "getBoaContent() called.")
        return flow
    }

    override fun getBoaBanner(boaContentType: BoaContentType): Flow<BoaBanner> {
        // Null rows are filtered out, so every emitted banner has isShow set to true; a missing
        // header or body becomes an empty string.
        return spiritAppDatabase.boaContentDao()
            .getBoaContent(boaContentType)
            .filter { it != null }
            .map { boaContent ->
                BoaBanner(
                    title = boaContent?.bannerHeader.orEmpty(),
                    body = boaContent?.bannerBody.orEmpty(),
                    isShow = true
                )
            }.flowOn(dispatcher)
    }
}
