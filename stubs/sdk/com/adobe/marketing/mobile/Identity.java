/*
 * Stand-in for Adobe Experience Platform Mobile SDK (Identity), which the Maven registry does not serve.
 * Only its extension class, which the stand-in MobileCore registers without running.
 */
package com.adobe.marketing.mobile;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {
    }

    static final class IdentityExtension extends Extension {
    }
}
