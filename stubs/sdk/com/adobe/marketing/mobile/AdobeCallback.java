/*
 * Stand-in for Adobe Experience Platform Mobile SDK (AdobeCallback), which the Maven registry does not serve.
 * A one-method callback.
 */
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
