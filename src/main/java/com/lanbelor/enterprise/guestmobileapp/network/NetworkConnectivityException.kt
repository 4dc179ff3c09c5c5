/*
 * Extends IOException, so IOException handlers and OkHttp's failure path both catch it.
 */
package com.lanbelor.enterprise.guestmobileapp.network

import java.io.IOException

class NetworkConnectivityException: IOException()
