/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * Reads elements of a JSON array as a string, string array or string map, and joins strings.
 */
package com.oracle.cx.mobilesdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ORAUtils {
    private ORAUtils() {
    }

    /** Null when the element is missing or JSON null. */
    public static String jsonArrayElementToString(JSONArray array, int index) throws JSONException {
        if (index >= array.length() || array.isNull(index)) {
            return null;
        }
        return array.getString(index);
    }

    /** Null when the element is missing or not an array. */
    public static String[] jsonArrayElementToStringArray(JSONArray array, int index) throws JSONException {
        JSONArray element = index < array.length() ? array.optJSONArray(index) : null;
        if (element == null) {
            return null;
        }
        String[] strings = new String[element.length()];
        for (int i = 0; i < element.length(); i++) {
            strings[i] = element.getString(i);
        }
        return strings;
    }

    /** Null when the element is missing or not an object. */
    public static Map<String, String> jsonArrayElementToMap(JSONArray array, int index) throws JSONException {
        JSONObject element = index < array.length() ? array.optJSONObject(index) : null;
        if (element == null) {
            return null;
        }
        Map<String, String> map = new LinkedHashMap<>();
        for (Iterator<String> keys = element.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, element.getString(key));
        }
        return map;
    }

    public static String join(String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            joined.append(part);
        }
        return joined.toString();
    }
}
