/*
 * Carries a message describing a payment that failed authorization.
 */
package com.lanbelor.enterprise.guestmobileapp.network

class PaymentAuthorizationFailure(message: String) : Exception(message)
