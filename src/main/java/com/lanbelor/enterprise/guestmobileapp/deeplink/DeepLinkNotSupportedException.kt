/*
 * Exception for a deep link that is not supported, carrying a descriptive message.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink

class DeepLinkNotSupportedException(override val message: String) : Exception(message)
