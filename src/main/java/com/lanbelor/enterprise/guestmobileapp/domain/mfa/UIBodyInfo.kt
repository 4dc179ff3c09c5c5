/*
 * Pairs nullable UI body text with a nullable parsing dictionary string.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

data class UIBodyInfo(val text: String?, val parsingDictionary: String?)
