/*
 * Wraps one value of type P, which Gson reads from the JSON key "P".
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.P

data class Contacts(

		@SerializedName("P")
		val P: P? = null
)
