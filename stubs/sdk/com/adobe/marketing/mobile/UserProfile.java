/*
 * Stand-in for Adobe Experience Platform Mobile SDK (UserProfile), which the Maven registry does not serve.
 * Only its extension class, which the stand-in MobileCore registers without running.
 */
package com.adobe.marketing.mobile;

public final class UserProfile {
    public static final Class<? extends Extension> EXTENSION = UserProfileExtension.class;

    private UserProfile() {
    }

    static final class UserProfileExtension extends Extension {
    }
}
