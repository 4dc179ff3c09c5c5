/*
 * Stand-in for Adobe Experience Platform Mobile SDK (Edge), which the Maven registry does not serve.
 * Events are sent nowhere: sendEvent records nothing.
 */
package com.adobe.marketing.mobile;

public final class Edge {
    public static final Class<? extends Extension> EXTENSION = EdgeExtension.class;

    private Edge() {
    }

    public static void sendEvent(ExperienceEvent event, EdgeCallback callback) {
    }

    static final class EdgeExtension extends Extension {
    }
}
