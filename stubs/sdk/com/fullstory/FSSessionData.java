/*
 * Stand-in for FullStory's session data (not served by the Maven registry): the FS stand-in records
 * no session, so none is ever made.
 */
package com.fullstory;

public final class FSSessionData {
    private FSSessionData() {
    }

    public String getCurrentSessionURL() {
        return null;
    }
}
