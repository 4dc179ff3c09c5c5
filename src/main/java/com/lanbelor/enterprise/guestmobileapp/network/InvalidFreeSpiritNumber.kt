/*
 * Carries a caller-supplied message; handlers can tell it apart by its type.
 */
package com.lanbelor.enterprise.guestmobileapp.network

class InvalidFreeSpiritNumber(message: String): Exception(message)
