package com.lanbelor.enterprise.guestmobileapp.utils;

/**
 * Thrown when a null date is passed in.
 */

public class NullDateException extends Exception {

    /**
     * Takes no arguments; the message is always the same fixed text.
     */
    public NullDateException() {
        super("The date you passed in is null");
    }
}
