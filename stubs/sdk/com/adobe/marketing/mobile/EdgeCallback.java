/*
 * Stand-in for Adobe Experience Platform Mobile SDK (EdgeCallback), which the Maven registry does not serve.
 * Type only: the Edge stand-in never calls it.
 */
package com.adobe.marketing.mobile;

public interface EdgeCallback {
}
