/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * Checks a setting's value.
 */
package com.oracle.cx.mobilesdk;

public interface ORAConfigValidator {
    boolean isValid(String value);
}
