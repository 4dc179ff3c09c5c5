/*
 * Contract for turning a deep-link string into an ObjResult-wrapped DeepLink.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult

interface IDeepLinkResolver {

    fun handleDeepLink(deepLinkPath: String) : ObjResult<DeepLink>
}
