/*
 * An exception with no message; callers can tell it apart only by its type.
 */
package com.lanbelor.enterprise.guestmobileapp.network

class InvalidDataOnBookingBookException: Exception()
