/*
 * Exposes the application's config repository, looked up again from the application singleton on
 * every access.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo

object RepoHelper {

    val configRepo: IConfigRepo
    get() = SpiritMobileApplication.getInstance().configRepo
}
