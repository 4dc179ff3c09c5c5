/*
 * Stand-in for Adobe Experience Platform Mobile SDK (Edge Identity), which the Maven registry does not serve.
 * No identity server: getExperienceCloudId never has an id to answer with, so it
 * does not call back.
 */
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Extension;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = EdgeIdentityExtension.class;

    private Identity() {
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
    }

    static final class EdgeIdentityExtension extends Extension {
    }
}
