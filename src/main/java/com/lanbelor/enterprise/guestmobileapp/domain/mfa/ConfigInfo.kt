/*
 * Configuration holding an optional account screen description, null when absent.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

data class ConfigInfo(
    val accountScreen: AccountScreenInfo?
)
