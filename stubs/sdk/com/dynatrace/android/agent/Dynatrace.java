/*
 * Stand-in for the Dynatrace agent's entry point (com.dynatrace.android.agent.Dynatrace), which the
 * Maven registry does not serve. Monitoring records nothing: an entered action only logs.
 */
package com.dynatrace.android.agent;

public final class Dynatrace {

    private Dynatrace() {
    }

    public static DTXAction enterAction(String actionName) {
        return new DTXAction(actionName);
    }
}
