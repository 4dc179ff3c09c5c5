/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * A media event's name, type and event type.
 */
package com.oracle.cx.mobilesdk;

public final class ORAEventMedia {
    private final String mediaName;
    private final String mediaType;
    private final String mediaEventType;

    public ORAEventMedia(String mediaName, String mediaType, String mediaEventType) {
        this.mediaName = mediaName;
        this.mediaType = mediaType;
        this.mediaEventType = mediaEventType;
    }
}
