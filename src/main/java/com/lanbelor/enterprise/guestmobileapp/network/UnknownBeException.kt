package com.lanbelor.enterprise.guestmobileapp.network

/**
 * SUMMARY
 *
 * This is a marker exception for when the BE has some error thats unknown
 */
class UnknownBeException(message: String) : Exception(message)
