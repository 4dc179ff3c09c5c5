/*
 * Stand-in for the EvdeNor push SDK's request kinds (see EvdeNorManager).
 */
package com.evdenor.manager;

public enum EvdeNorHttpRequestType {
    TYPE_INAPP_MSG, TYPE_MESSAGE_CENTER, TYPE_MC_OPEN_EVENT, TYPE_MC_DISPLAY_EVENT
}
