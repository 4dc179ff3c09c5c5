/*
 * Open base for Gson-parsed responses that may carry an error list.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("errors")
    var errors: List<ApiErrorDto>? = null
        /**
         * The setter is private, so callers cannot assign errors; Gson fills it by reflection.
         */
        private set

    /**
     * Returns false for both a null list and an empty one.
     */
    fun hasValidErrors() = errors?.isNotEmpty() == true
}
