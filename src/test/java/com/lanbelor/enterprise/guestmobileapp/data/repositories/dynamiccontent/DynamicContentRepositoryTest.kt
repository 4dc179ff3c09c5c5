/*
 * Starts the app, then checks that the stored content for both BoaContentType values is still
 * present after a refresh attempt made with no network. The network is cut the same way as in the
 * other tests: an empty capabilities object is set on the active network through Robolectric's
 * ConnectivityManager shadow before getDynamicContent(true) runs.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.dynamiccontent

import android.content.Context
import android.net.ConnectivityManager
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContentType
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The dynamic content (the partner card's offer) that the start downloads and stores. */
class DynamicContentRepositoryTest : FromTheStart() {

    @Test
    fun aFreshLaunchOfflineKeepsTheStoredContent() = runBlocking {
        start()
        val app = SpiritMobileApplication.getInstance()
        val boa = AppDatabase.getInstance(app).boaContentDao()
        // first() reads the flow's current value, which must be non-null once start has finished.
        assertNotNull(boa.getBoaContent(BoaContentType.CART).first())

        // no network: the call fails at once
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        app.dynamicContentRepository.getDynamicContent(true)
        assertNotNull(boa.getBoaContent(BoaContentType.CART).first())
        // The second content type is checked only after the failed refresh.
        assertNotNull(boa.getBoaContent(BoaContentType.NON_CART).first())
    }
}
