/*
 * Signals an expired password; it has no message and carries only its type.
 */
package com.lanbelor.enterprise.guestmobileapp.network

class PasswordExpiredException : Exception()
