package com.lanbelor.enterprise.guestmobileapp.utils;

/**
 * Receives the result of EvdeNor registration. Failures carry no error details.
 */
public interface EvdeNorCallback {
    void onEvdeNorSuccess();
    void onEvdeNorError();

}
