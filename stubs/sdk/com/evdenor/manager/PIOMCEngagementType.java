/*
 * Stand-in for the EvdeNor push SDK's message-centre engagement kinds (see EvdeNorManager).
 */
package com.evdenor.manager;

public enum PIOMCEngagementType {
    MSG_OPEN, MSG_DISPLAY
}
