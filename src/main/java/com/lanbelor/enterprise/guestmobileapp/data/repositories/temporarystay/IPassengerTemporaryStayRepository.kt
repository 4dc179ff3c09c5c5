/*
 * Declares the contract for saving and fetching a passenger's temporary stay details; both return
 * a Flow of ObjResult values that callers collect, with the update reporting only a Boolean
 * outcome.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.temporarystay

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.PassengerTemporaryStayRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.TempStayResponseInfo
import kotlinx.coroutines.flow.Flow

interface IPassengerTemporaryStayRepository {
    fun updatePassengerTemporaryStay(tempStayAddress: PassengerTemporaryStayRequestInfo): Flow<ObjResult<Boolean>>

    fun getPassengerTemporaryStay(paxKey: String): Flow<ObjResult<TempStayResponseInfo>>
}
