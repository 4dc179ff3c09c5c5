/*
 * Validates a booking on the server and publishes the result to validatedLiveData. The class is
 * open so other repositories can extend it and reuse this call.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateBookingRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

open class BaseRepository {

    /**
     * Ends up null after a transport failure, and also after an HTTP error reply, since body() is
     * then null.
     */
    var validatedLiveData: MutableLiveData<ValidatedResponse> = MutableLiveData()

    fun validateBooking(context: Context, validateBookingRequest: ValidateBookingRequest) {
        // A new Retrofit client, API service and SessionManagement are built on every call from
        // the given context.
        val instance: Retrofit = RestClientHandler.getClient(context)
        val apiService = instance.create(APIEndPoint::class.java)
        val token = SessionManagement(context).token
        val validatedResponseCall = apiService.validateBookingResponse(token ,validateBookingRequest)
        validatedResponseCall.enqueue(object : Callback<ValidatedResponse> {
            override fun onFailure(call: Call<ValidatedResponse>, t: Throwable) {
                // Setting value directly must happen on the main thread. Retrofit's Android
                // default delivers callbacks there.
                validatedLiveData.value = null
            }

            override fun onResponse(
                call: Call<ValidatedResponse>,
                response: Response<ValidatedResponse>
            ) {
                validatedLiveData.value = response.body()
            }

        })
    }
}
