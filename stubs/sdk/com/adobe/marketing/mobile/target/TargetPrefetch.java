/*
 * Stand-in for Adobe Experience Platform Mobile SDK (target.TargetPrefetch), which the Maven registry does not serve.
 * An mbox name and its parameters.
 */
package com.adobe.marketing.mobile.target;

public final class TargetPrefetch {
    private final String mboxName;
    private final TargetParameters parameters;

    public TargetPrefetch(String mboxName, TargetParameters parameters) {
        this.mboxName = mboxName;
        this.parameters = parameters;
    }
}
