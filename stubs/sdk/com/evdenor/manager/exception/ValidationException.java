/*
 * Stand-in for the EvdeNor push SDK's preference validation failure (see EvdeNorManager); a checked
 * exception.
 */
package com.evdenor.manager.exception;

public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
