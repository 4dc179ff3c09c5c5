/*
 * Stores and reads the user's login credentials through the preference helper, logging each access
 * by username.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.credentials

import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.domain.Credentials
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class CredentialsRepository(
    private val logger: ILogger,

    private val prefHelper: SpiritPrefHelper
): ICredentialsRepository {

    companion object {
        private const val TAG = "CredentialsRepository"
    }

    /**
     * Nothing is cached here: every read fetches from the preference helper and every write stores
     * the username and password there; only the username is logged.
     */
    override var credentials: Credentials
        get() = prefHelper.getCurrentCredentials().let {
            logger.d(TAG, "credentials() called with result: ${it.username}")
            it
        }
        set(value) {
            logger.d(TAG, "storeCredentials() called username: ${value.username}")
            prefHelper.storeLoginCredentials(value.username, value.password)
        }
}
