/*
 * Contract for fetching dynamic content and reporting whether an upgrade is required.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.dynamiccontent

interface IDynamicContentRepository {
    suspend fun getDynamicContent(checkActivityFreshLaunch: Boolean = false)
    fun isDynamicContentUpgradeRequired(): Boolean
}
