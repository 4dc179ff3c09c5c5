/*
 * Stand-in for the EvdeNor push SDK's in-app message kinds (see EvdeNorManager).
 */
package com.evdenor.manager.iam;

public enum EvdeNorMessageViewType {
    INTERSTITIAL, BANNER_HEADER, BANNER_FOOTER
}
