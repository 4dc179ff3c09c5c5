/*
 * Signals a trip the user cancelled; as an IOException, IOException handlers catch it.
 */
package com.lanbelor.enterprise.guestmobileapp.network

import java.io.IOException

class TripCancelledByUserException(message: String) : IOException(message)
