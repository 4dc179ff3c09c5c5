/*
 * Holds a booking reply that Gson parses: the payload, messages and errors, plus a recordLocator
 * with no JSON name annotation.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import com.google.gson.annotations.SerializedName

data class BookingResponse(

        @SerializedName("data")
        var data: Data? = null,

        @SerializedName("messages")
        val messages: Any? = null,

        @SerializedName("errors")
        val errors: Any? = null,

        var recordLocator : String = ""

)
