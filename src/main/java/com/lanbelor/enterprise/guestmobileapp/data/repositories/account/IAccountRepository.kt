/*
 * Declares one suspend lookup that returns a flow of ObjResult-wrapped UserAccount values,
 * implemented by AccountRepository in this package.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.account

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount

import kotlinx.coroutines.flow.Flow

interface IAccountRepository {
    suspend fun getUserAccount(): Flow<ObjResult<UserAccount>>
}
