/*
 * Bag and booking network calls that publish their results through LiveData fields. Each method
 * enqueues an asynchronous Retrofit call. The callback posts the body, or null, to the matching
 * LiveData, and for bag calls it also reports the HTTP status to a BagsApiListener. Bag calls take
 * the token from the session at call time, while getBooking and commitBags receive it from the
 * caller. postValue is used throughout, so the callbacks can publish from any thread and observers
 * receive values on the main thread.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.GetBagsModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.PostBagRequest
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.PostBagResponse
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsApiListener
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BagsRepository(
    private val apiEndPoint: APIEndPoint,
    private val session: SessionManagement
) {

    /**
     * Holds the last good result of bagsCount. A failed call leaves the previous value in place.
     */
    val data = MutableLiveData<GetBagsModel>()
    val postBagResponse = MutableLiveData<PostBagResponse>()
    val bookingResponse = MutableLiveData<BookingResponse>()
    val commitBookingResponse = MutableLiveData<ResponseBody>()

    /**
     * The listener gets a status code in every case. For example, a 204 reply with no body reports
     * 204 but does not touch data, because only 200 to 202 with a non-null body update it.
     */
    fun bagsCount(journeyKey: String?, userFlow: String?, listener: BagsApiListener) {
        val getBagsAPIRequestModel = GetBagsAPIRequestModel()
        getBagsAPIRequestModel.journeyKey = journeyKey
        getBagsAPIRequestModel.userFlow = userFlow
        apiEndPoint.getBags(session.token, getBagsAPIRequestModel).enqueue(object : Callback<GetBagsModel?> {
            override fun onResponse(call: Call<GetBagsModel?>, response: Response<GetBagsModel?>) {
                if (response.isSuccessful && (response.code() == 200
                            || response.code() == 201
                            || response.code() == 202) && response.body() != null) {
                    data.postValue(response.body())
                    listener.bagsLoaded(response.code())
                } else {
                    Log.e(TAG, "onResponse: not successful")
                    listener.bagsLoaded(response.code())
                }
            }

            override fun onFailure(call: Call<GetBagsModel?>, t: Throwable) {
                Log.e(TAG, "onFailure: " + t.message)
                // Network or conversion failures reach the listener as code 500, so it cannot tell
                // them apart from a server reply of 500.
                listener.bagsLoaded(500)
            }
        })
    }


    /**
     * Returns the same LiveData instance as the public data field.
     */
    fun getBagsData(): MutableLiveData<GetBagsModel> {
        return data
    }

    fun postBags(bagRequest: PostBagRequest, listener: BagsApiListener) {
        apiEndPoint.updateBags(session.token, bagRequest).enqueue(object : Callback<PostBagResponse?> {
            override fun onResponse(call: Call<PostBagResponse?>, response: Response<PostBagResponse?>) {
                // Posted even on an error reply, where body() is null, so observers then see null
                // while the listener still gets the real code.
                postBagResponse.postValue(response.body())
                listener.bagsLoaded(response.code())
            }

            override fun onFailure(call: Call<PostBagResponse?>, t: Throwable) {
                Log.e(TAG, "onFailure: " + t.message)
                listener.bagsLoaded(500)
            }
        })
    }

    /**
     * Observers get null on any HTTP error reply or transport failure.
     */
    fun getBooking(token: String, flowType: Int) {
        apiEndPoint.getBookingResponse(token, flowType).enqueue(object : Callback<BookingResponse?> {
            override fun onResponse(call: Call<BookingResponse?>, response: Response<BookingResponse?>) {
                if (response.isSuccessful) {
                    bookingResponse.postValue(response.body())
                } else {
                    bookingResponse.postValue(null)
                }
            }

            override fun onFailure(call: Call<BookingResponse?>, t: Throwable) {
                bookingResponse.postValue(null)
                Log.e(TAG, "onFailure: " + t.message)
            }
        })
    }

    fun commitBags(token: String) {
        // The request fields are filled from UtilityMethods when the call is made, with a fixed
        // true second argument.
        val receivedByRequest = ReceivedByRequest(
            UtilityMethods.populateFieldReceivedBy(),
            true,
            UtilityMethods.populateFieldBookingComment()
        )
        apiEndPoint.putDocData(token, receivedByRequest).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // Null tells observers that the commit did not complete.
                if (response.isSuccessful) {
                    commitBookingResponse.postValue(response.body())
                } else {
                    Log.e(TAG, "onResponse: not successful")
                    commitBookingResponse.postValue(null)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Log.e(TAG, "Exception:", t)
                commitBookingResponse.postValue(null)
            }
        })
    }

    companion object {
        private const val TAG = "BagsRepository"
    }


}
