/*
 * Stand-in for Adobe Experience Platform Mobile SDK (target.TargetParameters), which the Maven registry does not serve.
 * Type only.
 */
package com.adobe.marketing.mobile.target;

public final class TargetParameters {
    private TargetParameters() {
    }
}
