/*
 * Request body holding a journey key and a user flow, which Gson names user_flow.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

import com.google.gson.annotations.SerializedName

class GetBagsAPIRequestModel {
    var journeyKey: String? = null

    @SerializedName("user_flow")
    var userFlow: String? = null
}
