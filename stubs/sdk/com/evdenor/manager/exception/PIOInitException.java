/*
 * Stand-in for the EvdeNor push SDK's start-up failure (see EvdeNorManager); a checked exception.
 */
package com.evdenor.manager.exception;

public class PIOInitException extends Exception {
    public PIOInitException(String message) {
        super(message);
    }
}
