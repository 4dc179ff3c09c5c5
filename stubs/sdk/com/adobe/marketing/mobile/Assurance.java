/*
 * Stand-in for Adobe Experience Platform Mobile SDK (Assurance), which the Maven registry does not serve.
 * Only its extension class, which the stand-in MobileCore registers without running.
 */
package com.adobe.marketing.mobile;

public final class Assurance {
    public static final Class<? extends Extension> EXTENSION = AssuranceExtension.class;

    private Assurance() {
    }

    static final class AssuranceExtension extends Extension {
    }
}
