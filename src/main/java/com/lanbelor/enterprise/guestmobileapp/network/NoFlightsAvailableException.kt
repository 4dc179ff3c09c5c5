/*
 * Signals that no flights are available; as an IOException, IOException handlers catch it too.
 */
package com.lanbelor.enterprise.guestmobileapp.network

import java.io.IOException

class NoFlightsAvailableException(message: String) : IOException(message)
