package com.lanbelor.enterprise.guestmobileapp.data.repositories

/**
 * A generic class that holds a value with its loading status.
 */
sealed class ObjResult<out T> {
    data class Success<out T>(val data: T) : ObjResult<T>()
    data class Error(val exception: Exception) : ObjResult<Nothing>()
    object Loading : ObjResult<Nothing>()
    object ConnectionError: ObjResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[$data]"
            is Error -> "Error[exception:$exception]"
            Loading -> "Loading"
            ConnectionError -> "Connection Error"
        }
    }

    /**
     * A Success holding null data does not count as succeeded.
     */
    val succeeded
        get() = this is Success && data != null

    val isLoading
        get() = this is Loading

    /**
     * Both failure kinds count as failed; Loading is neither succeeded nor failed.
     */
    val failed
        get() = this is Error || this is ConnectionError

    // Returns the success data when present and non-null, otherwise the fallback.
    @Suppress("UNCHECKED_CAST")
    fun <T> successOr(fallback: T): T {
        // The cast is unchecked, so T must match the type stored in Success.
        return ((this as? Success<*>)?.data as T?) ?: fallback
    }
}
