/*
 * Exception with no message or cause, told apart only by its class.
 */
package com.lanbelor.enterprise.guestmobileapp.network

class BookingTimeoutException : Exception()
