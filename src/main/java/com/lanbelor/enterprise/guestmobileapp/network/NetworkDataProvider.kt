/*
 * Recomputes userFlow on every access by converting DataManager's userFlow with toUserFlow, so it
 * is never cached.
 */
package com.lanbelor.enterprise.guestmobileapp.network

import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.toUserFlow

class NetworkDataProvider(private val dataManager: DataManager) : INetworkDataProvider {
    override val userFlow
        get() = dataManager.userFlow.toUserFlow()
}
