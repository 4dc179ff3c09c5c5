package com.lanbelor.enterprise.guestmobileapp.network

/**
 * SUMMARY
 *
 * This is a marker exception.
 */
class UnauthorizedException : Exception()
