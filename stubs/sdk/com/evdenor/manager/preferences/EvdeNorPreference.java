/*
 * Stand-in for the EvdeNor push SDK's preference types (see EvdeNorManager).
 */
package com.evdenor.manager.preferences;

public final class EvdeNorPreference {
    private EvdeNorPreference() {
    }

    public enum Type {
        STRING
    }
}
