/*
 * Package-private logout response that Gson reads from "message" and "status_code", with value
 * equality over both fields.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class LogoutResponse {
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status_code")
    @Expose
    private String statusCode;

    /**
     * Two responses are equal only when they share a class and both fields match, with null equal
     * only to null.
     */
    @Override public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        LogoutResponse that = (LogoutResponse) object;

        if (statusCode != null ? !statusCode.equals(that.statusCode)
                : that.statusCode != null) {
            return false;
        }
        return message != null ? message.equals(that.message) : that.message
                == null;
    }

    /**
     * Mirrors equals over the same two fields; for example, both null gives 0, and a null
     * statusCode with a message gives that message's hash.
     */
    @Override public int hashCode() {
        int result = statusCode != null ? statusCode.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
