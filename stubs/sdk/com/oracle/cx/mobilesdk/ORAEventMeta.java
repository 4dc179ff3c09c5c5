/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * An event's name, title, type and custom data.
 */
package com.oracle.cx.mobilesdk;

import java.util.Map;

public final class ORAEventMeta {
    private final String name;
    private final String title;
    private final String type;
    private final Map<String, String> customData;

    public ORAEventMeta(String name, String title, String type, Map<String, String> customData) {
        this.name = name;
        this.title = title;
        this.type = type;
        this.customData = customData;
    }
}
