/*
 * Stand-in for Adobe Experience Platform Mobile SDK (Signal), which the Maven registry does not serve.
 * Only its extension class, which the stand-in MobileCore registers without running.
 */
package com.adobe.marketing.mobile;

public final class Signal {
    public static final Class<? extends Extension> EXTENSION = SignalExtension.class;

    private Signal() {
    }

    static final class SignalExtension extends Extension {
    }
}
