/*
 * Sends a sign-up request through APIEndPoint and publishes the outcome on two LiveData fields
 * instead of returning it. signUpRequest enqueues the call asynchronously. A successful reply
 * lands in signupResponse and fires an Apptentive event. A non-2xx reply is parsed into a
 * ResponseError for accountErrorResponse, and a transport failure sets signupResponse to null.
 * Callers should observe both fields to see every outcome.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.apptentive.android.sdk.Apptentive
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ResponseError
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.SignupRequest
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.SignupResponse
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpRepository(private val context: Context, private val apiEndPoint: APIEndPoint) {

    companion object {
        private const val TAG = "SignUpRepository"
    }

    /**
     * Holds the parsed body on HTTP success. It is null when a success reply has no body or when
     * the transport fails, so observers must handle null.
     */
    val signupResponse = MutableLiveData<SignupResponse>()
    /**
     * Set only from non-2xx replies. It is null when the error body is missing or cannot be parsed
     * as ResponseError JSON.
     */
    val accountErrorResponse = MutableLiveData<ResponseError>()

    fun signUpRequest(token: String, request: SignupRequest) {
        // Returns at once, and only one of the two callbacks below runs later, so results reach
        // callers solely through the LiveData fields.
        apiEndPoint.signpRequest(token, request).enqueue(object :
            Callback<SignupResponse> {
            override fun onResponse(
                call: Call<SignupResponse>,
                response: Response<SignupResponse>
            ) {
                if (response.isSuccessful) {
                    // Assigning value rather than postValue needs the main thread, which is where
                    // Retrofit delivers callbacks on Android unless configured otherwise.
                    signupResponse.value = response.body()
                    Apptentive.engage(context, "signed_up")
                } else {
                    val responseBody = response.errorBody()
                    // Calling string() consumes the body, so it can be read only once. A missing
                    // body yields null, and Gson then returns null for it.
                    val jsonString: String? = responseBody?.string()
                    val jsonObject = try {
                        Gson().fromJson(jsonString, ResponseError::class.java)
                    } catch (e: JsonParseException) {
                        Log.e(TAG, e.message ?: "")
                        null
                    }
                    accountErrorResponse.value = jsonObject
                }
            }

            override fun onFailure(call: Call<SignupResponse>, t: Throwable) {
                // accountErrorResponse is left unchanged here, so observers see a transport
                // failure only as a null signupResponse.
                signupResponse.value = null
                Log.e(TAG, t.message ?: "")
            }
        })
    }
}
