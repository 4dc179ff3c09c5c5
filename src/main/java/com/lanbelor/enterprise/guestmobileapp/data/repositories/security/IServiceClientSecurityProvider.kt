/*
 * Exposes request headers for service clients and a flow that reports the Akamai SDK
 * initialization state.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.security

import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface IServiceClientSecurityProvider {

    val customHeaders: List<Pair<String, String>>

    val securityHeader: Pair<String, String>?

    val akamaiSdkInitSuccess: Flow<AkamaiSdkState>
}
