/*
 * Stand-in for the PushIO push SDK's request kinds (see PushIOManager).
 */
package com.pushio.manager;

public enum PushIOHttpRequestType {
    TYPE_INAPP_MSG, TYPE_MESSAGE_CENTER, TYPE_MC_OPEN_EVENT, TYPE_MC_DISPLAY_EVENT
}
