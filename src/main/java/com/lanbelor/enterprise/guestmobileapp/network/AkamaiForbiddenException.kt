/*
 * Exception with the fixed message shown, taking no constructor arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.network

class AkamaiForbiddenException : Exception("Akamai Forbidden")
