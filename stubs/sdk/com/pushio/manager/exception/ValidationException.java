/*
 * Stand-in for the PushIO push SDK's preference validation failure (see PushIOManager); a checked
 * exception.
 */
package com.pushio.manager.exception;

public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
