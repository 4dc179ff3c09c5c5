/*
 * Stand-in for Adobe Experience Platform Mobile SDK (LoggingMode), which the Maven registry does not serve.
 * Only the level the app sets.
 */
package com.adobe.marketing.mobile;

public enum LoggingMode {
    DEBUG
}
