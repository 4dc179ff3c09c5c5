/*
 * Stand-in for Adobe Experience Platform Mobile SDK (Lifecycle), which the Maven registry does not serve.
 * Only its extension class, which the stand-in MobileCore registers without running.
 */
package com.adobe.marketing.mobile;

public final class Lifecycle {
    public static final Class<? extends Extension> EXTENSION = LifecycleExtension.class;

    private Lifecycle() {
    }

    static final class LifecycleExtension extends Extension {
    }
}
