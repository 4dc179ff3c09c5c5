/*
 * Defines the bag repository contract: read the bag options for a journey and post a bag
 * selection, with each outcome delivered as a flow of ObjResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.bags

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.bags.GetBagsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PostBagRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PostBagsInfo
import kotlinx.coroutines.flow.Flow

interface IBagsRepository {
    /**
     * userFlow is a raw integer code that BagsRepository translates with toBagsUserFlow.
     */
    fun getBags(journeyKey: String, userFlow: Int, 
                        sameSelectionIsChecked: Boolean): Flow<ObjResult<GetBagsInfo>>

    fun postBags(bagRequest: PostBagRequestInfo): Flow<ObjResult<PostBagsInfo>>
}
