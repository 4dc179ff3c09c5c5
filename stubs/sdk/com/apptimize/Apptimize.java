/*
 * Stand-in for Apptimize (A/B tests and feature flags), which the Maven registry does not serve.
 * No experiment runs: user attributes are recorded nowhere and every feature flag is off.
 */
package com.apptimize;

public final class Apptimize {

    private Apptimize() {
    }

    public static void setUserAttribute(String name, int value) {
    }

    public static boolean isFeatureFlagOn(String name) {
        return false;
    }
}
