/*
 * Stand-in for the PushIO push SDK's preference types (see PushIOManager).
 */
package com.pushio.manager.preferences;

public final class PushIOPreference {
    private PushIOPreference() {
    }

    public enum Type {
        STRING
    }
}
