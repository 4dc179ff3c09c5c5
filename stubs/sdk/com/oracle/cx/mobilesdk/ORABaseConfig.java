/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * The configuration, which observers watch for changed settings.
 */
package com.oracle.cx.mobilesdk;

import java.util.Observable;

public class ORABaseConfig extends Observable {
}
