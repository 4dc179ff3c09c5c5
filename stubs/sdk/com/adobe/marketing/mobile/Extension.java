/*
 * Stand-in for Adobe Experience Platform Mobile SDK (Extension), which the Maven registry does not serve.
 * The base type of the extension classes the app registers.
 */
package com.adobe.marketing.mobile;

public abstract class Extension {
}
