/*
 * Sealed result of an API call: Success holding possibly null data, Error wrapping an exception,
 * or the ConnectionError singleton.
 */
package com.lanbelor.enterprise.guestmobileapp.network

sealed class ApiResult<out T> {
    /**
     * Holds the returned [data], which may be null.
     */
    data class Success<T>(val data: T?) : ApiResult<T>()

    /**
     * Holds the [exception]
     */
    data class Error(val exception: Exception) : ApiResult<Nothing>()

    object ConnectionError : ApiResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<T> -> "Success[${this.data}]"
            is Error -> "Error[exception:$exception]"
            ConnectionError -> "Connection Error"
        }
    }

    /**
     * A Success whose data is null counts as neither succeeded nor failed, so both flags can be
     * false.
     */
    val succeeded: Boolean
        get() = this is Success<T> && this.data != null

    val failed: Boolean
        get() = this is Error || this is ConnectionError
}
