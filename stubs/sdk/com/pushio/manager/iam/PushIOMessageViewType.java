/*
 * Stand-in for the PushIO push SDK's in-app message kinds (see PushIOManager).
 */
package com.pushio.manager.iam;

public enum PushIOMessageViewType {
    INTERSTITIAL, BANNER_HEADER, BANNER_FOOTER
}
