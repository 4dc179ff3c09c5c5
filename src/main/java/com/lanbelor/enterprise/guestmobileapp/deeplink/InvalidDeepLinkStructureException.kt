/*
 * Message-only exception returned in resolver errors for malformed public deep links.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink

class InvalidDeepLinkStructureException(override val message: String)
    : Exception(message)
