/*
 * Wraps four Retrofit calls to APIEndPoint and publishes their results through MutableLiveData
 * fields that callers observe. Each request method attaches the session token, enqueues the call
 * and returns at once. The callback later stores the body in the matching LiveData, writing null
 * for most failed outcomes, and notifies any listener passed in. getBooking also keeps a JSON copy
 * of the booking in DataManager, and booking validation is forwarded to validateBooking, with its
 * result read through getValidateResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateBookingRequest
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.PostValidateFsnNumber
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BookingFlowResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BundleResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.ValidateFsnResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.TripRequest
import com.lanbelor.enterprise.guestmobileapp.ui.traveler_information.TravelerDetailsApiListener
import com.lanbelor.enterprise.guestmobileapp.ui.traveler_information.TravelerInfoListener
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * context is used only when forwarding validation requests.
 */
class TravelerInformationRepository constructor(private val context: Context, private val apiEndPoint: APIEndPoint, private val session: SessionManagement, private val dataManager: DataManager) : BaseRepository() {

    /**
     * bookingResponse and tripResponse share a type but are filled by different calls, getBooking
     * and postTripData respectively.
     */
    val bookingResponse: MutableLiveData<BookingFlowResponse> = MutableLiveData()
    val tripResponse: MutableLiveData<BookingFlowResponse> = MutableLiveData()

    val bundleResponse: MutableLiveData<BundleResponse> = MutableLiveData()
    val validateFsnResponse: MutableLiveData<ValidateFsnResponse> = MutableLiveData()


    companion object {
        private const val TAG = "TravelerInfoRepository"
    }

    fun  postTripData(tripRequest: TripRequest, origin : String, listener: TravelerInfoListener) {
        apiEndPoint.postTripData(session.getToken(),tripRequest,origin).enqueue( object : Callback<BookingFlowResponse>{
            override fun onResponse(call: Call<BookingFlowResponse>, response: Response<BookingFlowResponse>) {
                // A successful status with an empty body falls through to the errorBody check, and
                // Retrofit leaves errorBody null for successful responses, so nothing is emitted
                // then.
                if (response.isSuccessful && response.body() != null) {
                    tripResponse.value = response.body()
                }else if (response.errorBody() != null){
                    // The raw Response goes to the listener so it can read the error body itself;
                    // null is then emitted to clear earlier trip data.
                    listener.showError(response)
                    tripResponse.value = null
                }
            }
            override fun onFailure(call: Call<BookingFlowResponse>, t: Throwable) {
                // Network or conversion failures emit null without notifying the listener.
                tripResponse.value = null
                Log.e(TAG, "onFailure: ${t.message}")
            }
        })

    }

    fun getBooking() {
        apiEndPoint.getBookingFlowResponse(session.getToken(),0).enqueue(object : Callback<BookingFlowResponse> {
            override fun onResponse(call: Call<BookingFlowResponse>, response: Response<BookingFlowResponse>) {
                if (response.isSuccessful) {
                    bookingResponse.value = response.body()
                    // Round-trips through Gson to build an org.json JSONObject copy of the booking
                    // for DataManager.
                    val jsonBooking = Gson().toJson(bookingResponse.value)
                    // The null check matters: Gson turns null into the text "null", which
                    // JSONObject cannot parse.
                    if (bookingResponse.value != null) dataManager.responseJSONBooking = JSONObject(jsonBooking)
                } else {
                    bookingResponse.value = null
                }

            }

            override fun onFailure(call: Call<BookingFlowResponse>, t: Throwable) {
                // postValue hands the update to the main thread asynchronously, unlike the value
                // setter in onResponse; DataManager keeps its previous booking JSON.
                bookingResponse.postValue(null)
                Log.e(TAG, "onFailure: ${t.message}")
            }
        })
    }

    fun requestBundleData(listener: TravelerInfoListener) {
        apiEndPoint.getBundlesDataK(session.getToken()).enqueue(object : Callback<BundleResponse> {
            override fun onResponse(call: Call<BundleResponse>, response: Response<BundleResponse>) {
                // Called for every HTTP response, error statuses included, before bundleResponse
                // changes.
                listener.onResponseSuccessful()
                if (response.isSuccessful ) bundleResponse.value = response.body() else bundleResponse.value = null
            }
            override fun onFailure(call: Call<BundleResponse>, t: Throwable) {
                Log.e(TAG, "onFailure", t)
                bundleResponse.value = null
                // By the time the listener hears of the failure, bundleResponse is already null.
                listener.onResponseFailed()
            }
        })
    }

    fun fsnValidation(validateFsnRequest: PostValidateFsnNumber,listener: TravelerDetailsApiListener) {
        apiEndPoint.validateFsn(session.getToken(), validateFsnRequest).enqueue(object : Callback<ValidateFsnResponse> {
            override fun onResponse(call: Call<ValidateFsnResponse>, response: Response<ValidateFsnResponse>) {
                // onResponseComplete fires on both response and failure, so the listener is
                // signalled once per request either way.
                listener.onResponseComplete()
                if (response.isSuccessful ) validateFsnResponse.value = response.body() else validateFsnResponse.value = null
            }
            override fun onFailure(call: Call<ValidateFsnResponse>, t: Throwable) {
                Log.e(TAG, "onFailure", t)
                // On failure validateFsnResponse keeps its previous value, so observers receive
                // nothing new.
                listener.onResponseComplete()
            }
        })
    }

    fun postValidateRequest(validateBookingRequest: ValidateBookingRequest){
        // Uses the context from the constructor; the outcome is not returned here.
        validateBooking(context,validateBookingRequest)
    }

    /**
     * Observe this to receive the result of postValidateRequest.
     */
    fun getValidateResponse(): MutableLiveData<ValidatedResponse>{
        return  validatedLiveData
    }

}
