/*
 * Stand-in for the PushIO push SDK's start-up failure (see PushIOManager); a checked exception.
 */
package com.pushio.manager.exception;

public class PIOInitException extends Exception {
    public PIOInitException(String message) {
        super(message);
    }
}
