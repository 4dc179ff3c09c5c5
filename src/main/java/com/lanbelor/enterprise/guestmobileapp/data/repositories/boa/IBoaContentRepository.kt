/*
 * Declares content and banner lookups keyed by BoaContentType, both returned as flows.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.boa

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContentType
import kotlinx.coroutines.flow.Flow

interface IBoaContentRepository {

    fun getBoaContent(contentType: BoaContentType): Flow<ObjResult<BoaContent>>

    /**
     * Emits bare BoaBanner values, with no ObjResult wrapper for loading or error states.
     */
    fun getBoaBanner(boaContentType: BoaContentType): Flow<BoaBanner>
}
