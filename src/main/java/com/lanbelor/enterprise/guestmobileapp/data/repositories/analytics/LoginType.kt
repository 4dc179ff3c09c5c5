/*
 * Login methods, each with its string value; MFA's value stays upper-case.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

enum class LoginType(val value: String) {
    PASSWORD("password"),
    AUTOMATIC("automatic"),
    MFA("MFA")
}
