/*
 * The top-level response, holding a header title, button text and a nullable list of
 * PaxSpecialRequestsInfo sections.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model

import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class SpecialServicesResponseInfo(
    val headerTitle: String = "",
    val paxSpecialRequests: List<PaxSpecialRequestsInfo>? = null,
    val buttonText: String = "",
) : BaseResponse()
