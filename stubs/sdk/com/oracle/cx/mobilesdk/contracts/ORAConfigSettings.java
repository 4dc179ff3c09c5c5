/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * A setting: its key, description, type, default and current value, read in several forms.
 */
package com.oracle.cx.mobilesdk.contracts;

import android.content.Context;

import java.util.Map;

public interface ORAConfigSettings {
    boolean getBoolValue();

    String getConfigType();

    String getDefault(Context context);

    double getDoubleValue();

    int getIntValue();

    Map getMapValue();

    String[] getStringArray();

    String getStringValue();

    String getValue();

    boolean isValid(String value);

    String keyDescription();

    String keyName();

    void setValue(String value);
}
