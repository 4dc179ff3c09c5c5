/*
 * Groups created, modified and source details; modified is an untyped Any?, so it must be cast.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class Sales(
        val created: Created? = null,
        val modified: Any? = null,
        val source: Source? = null
)
