/*
 * Stand-in for the PushIO push SDK's message-centre engagement kinds (see PushIOManager).
 */
package com.pushio.manager;

public enum PIOMCEngagementType {
    MSG_OPEN, MSG_DISPLAY
}
