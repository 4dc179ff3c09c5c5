/*
 * Carries a message describing a passport-related failure as a checked-style exception.
 */
package com.lanbelor.enterprise.guestmobileapp.network

class PassportException(message: String) : Exception(message)
