package com.lanbelor.enterprise.guestmobileapp.utils;

/**
 * Receives the result of PushIO registration. Failures carry no error details.
 */
public interface PushIOCallback {
    void onPushIOSuccess();
    void onPushIOError();

}
