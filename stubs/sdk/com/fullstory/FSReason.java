/*
 * Stand-in for FullStory's reason type (not served by the Maven registry): callers only name it.
 */
package com.fullstory;

public final class FSReason {
    private FSReason() {
    }
}
