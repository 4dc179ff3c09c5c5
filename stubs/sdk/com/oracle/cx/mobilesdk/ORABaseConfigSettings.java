/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * The base settings and their defaults: enabled, a 12-hour session cap, a 30-minute idle timeout,
 * and no modules declared.
 */
package com.oracle.cx.mobilesdk;

public enum ORABaseConfigSettings {
    ENABLED("true"),
    MAX_SESSION_MILLIS("43200000"),
    SESSION_TIMEOUT_MILLIS("1800000"),
    MODULES("");

    private final String value;

    ORABaseConfigSettings(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean getBoolValue() {
        return new ORAConfigParserConverter().parseBool(value);
    }

    public int getIntValue() {
        return new ORAConfigParserConverter().parseInt(value);
    }

    public String[] getStringArray() {
        return new ORAConfigParserConverter().parseStringArray(value);
    }
}
