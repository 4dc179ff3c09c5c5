/*
 * Holds account result fields as nullable values with defaults, so any can be omitted; only
 * isAccountAlreadyExists can change after construction.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

/**
 * Private fields still count in equals, hashCode, copy and toString.
 */
data class Account(
    private val errorType: Int? = 0,
    private val agentDomain: String? = "",
    val customerNumber: String? = "",
    private val errorTypeFieldSpecified: Boolean? = false,
    val freeSpiritNumber: String? = "",
    val success: Boolean? = false ,
    private val successFieldSpecified: Boolean? = false,
    //identifies whether or not an account already
    //exists
    var isAccountAlreadyExists: Boolean? = false
)
