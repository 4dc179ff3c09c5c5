/*
 * Exception whose caller-supplied message is passed straight to Exception.
 */
package com.lanbelor.enterprise.guestmobileapp.network

class FSNAlreadyRegisteredException(message: String) : Exception(message)
