/*
 * Stand-in for FullStory's session status listener (not served by the Maven registry); the FS
 * stand-in never calls it.
 */
package com.fullstory;

public interface FSStatusListener {
    void onSession(FSSessionData data);

    void onFSDisabled(FSReason reason);

    void onFSError(FSReason reason);

    void onSessionDisabled(FSReason reason);
}
