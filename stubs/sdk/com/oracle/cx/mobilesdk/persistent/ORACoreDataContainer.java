/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * The configured values: each base setting's value.
 */
package com.oracle.cx.mobilesdk.persistent;

import android.content.Context;

import com.oracle.cx.mobilesdk.ORABaseConfigSettings;

public class ORACoreDataContainer {

    public ORACoreDataContainer(Context context) {
    }

    public String getValue(ORABaseConfigSettings setting) {
        return setting.getValue();
    }
}
