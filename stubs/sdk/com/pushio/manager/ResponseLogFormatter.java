/*
 * Stand-in for the PushIO push SDK's response log line (see PushIOManager).
 */
package com.pushio.manager;

public final class ResponseLogFormatter {
    private ResponseLogFormatter() {
    }

    public static String appendResponseDetails(PIOInternalResponse response, StringBuilder builder) {
        return builder.append("code: ").append(response.getResponseCode())
                .append(", body: ").append(response.getResponse()).toString();
    }
}
