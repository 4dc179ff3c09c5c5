/*
 * Fetches the user profile in the background with a token through apiEndPoint.getUserDetails and
 * reports the outcome to a UserProfileListener. A non-null body goes to onUserProfileSuccess. A
 * null body or a transport failure is logged and passed to onError as a message. The repository
 * keeps no state beyond the endpoint it is given.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

import android.util.Log

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.UserProfile
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.expandedpoints.UserProfileListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepository(private val apiEndPoint: APIEndPoint) {

    companion object{
        private const val TAG = "UserRepository"
    }


     fun getUserPerson(
        token: String,
        listener: UserProfileListener
    ){
        val call = apiEndPoint.getUserDetails(token)
        // enqueue returns without waiting, so the listener is called later, once, from either
        // onResponse or onFailure.
        call.enqueue(object : Callback<UserProfile> {
            override fun onResponse(
                call: Call<UserProfile>,
                response: Response<UserProfile>
            ) {

                // A non-2xx response or an empty body leaves body() null, and then onError
                // is called instead.
                val body = response.body()
                if (body != null) {
                    listener.onUserProfileSuccess(body)
                } else {
                    Log.e(TAG, "getUserPerson error: ${response.code()}")
                    listener.onError("Error fetching profile: ${response.code()}")
                }
            }

            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                Log.e(TAG, "getUserPerson error")
                t.printStackTrace()
                // A Throwable with no message falls back to fixed text, so onError always gets a
                // non-null string.
                listener.onError(t.message ?: "Unknown error fetching profile.")
            }

        })
    }
}
