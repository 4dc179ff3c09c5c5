/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * An event's parameters by name.
 */
package com.oracle.cx.mobilesdk;

import java.util.HashMap;

public class ORAEventMap extends HashMap<String, String> {
}
