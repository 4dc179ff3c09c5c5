/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * Reads a setting's text as a boolean, number, JSON map or JSON string array.
 */
package com.oracle.cx.mobilesdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ORAConfigParserConverter {

    public boolean parseBool(String value) {
        return Boolean.parseBoolean(value);
    }

    public int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public String parseString(String value) {
        return value;
    }

    public Map<String, String> parseMap(String value) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(value);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException | NullPointerException e) {
            // not a JSON object: no entries
        }
        return map;
    }

    /** Null when the value is empty or not a JSON array. */
    public String[] parseStringArray(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(value);
            String[] elements = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                elements[i] = array.optString(i);
            }
            return elements;
        } catch (JSONException e) {
            return null;
        }
    }
}
