/*
 * Checks that DeepLinkType.SPIRIT accepts only paths in its own scheme and treats a link as public
 * when its host is public, turning down null and foreign links.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The manifest's Application is not in the build yet, so a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkTypeTest {

    @Test
    fun onlyTheAppSchemeIsTakenAndThePublicHostMarksPublicLinks() {
        val type = DeepLinkType.SPIRIT
        assertTrue(type.supportsDeepLinkPath("spirit://my-trips/ABC123/Smith/journey/0/segment/0"))
        assertFalse(type.supportsDeepLinkPath("https://my-trips/ABC123"))
        // An upper-case scheme fails, so the scheme match is case-sensitive.
        assertFalse(type.supportsDeepLinkPath("SPIRIT://my-trips"))
        assertFalse(type.supportsDeepLinkPath(null))

        assertTrue(type.isPublicLink("spirit://public/account/sign-in"))
        assertFalse(type.isPublicLink("spirit://trip-details/ABC123/Smith"))
        // Null gives false rather than an exception, just as it does for supportsDeepLinkPath.
        assertFalse(type.isPublicLink(null))
    }
}
