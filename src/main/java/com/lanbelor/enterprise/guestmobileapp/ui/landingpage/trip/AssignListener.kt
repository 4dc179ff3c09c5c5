/*
 * Callback that receives a Retrofit Response wrapping GenericDataResponse, along with a paxKey and
 * the finalRemoveFlag and isDeleteOnly flags.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.GenericDataResponse

import retrofit2.Response

interface AssignListener {
    fun onAssign(bodyResponse: Response<GenericDataResponse>, paxKey: String,
                 finalRemoveFlag: Boolean, isDeleteOnly: Boolean);
}
