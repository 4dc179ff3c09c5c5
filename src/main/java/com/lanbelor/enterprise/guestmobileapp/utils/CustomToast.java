package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.widget.Toast;

import com.lanbelor.enterprise.guestmobileapp.R;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Short messages for the user: an error, a success, or the error a failed backend response carries.
 */
public final class CustomToast {

    private CustomToast() {
    }

    public static void showError(Context context, String message) {
        show(context, message);
    }

    public static void showSuccess(Context context, String message) {
        show(context, message);
    }

    /**
     * Shows the first error of the response's {"errors":[{rawMessage, message}]} body, or the
     * generic error when the body has none.
     */
    public static void showErrorFromResponse(Context context, Response<?> response) {
        String message = null;
        try {
            if (response != null && response.errorBody() != null) {
                JSONArray errors = new JSONObject(response.errorBody().string()).optJSONArray("errors");
                JSONObject first = errors == null ? null : errors.optJSONObject(0);
                if (first != null) {
                    message = first.optString("rawMessage", "");
                    if (message.isEmpty()) {
                        message = first.optString("message", "");
                    }
                }
            }
        } catch (Exception e) {
            Logger.e("CustomToast", e);
        }
        if (message == null || message.isEmpty()) {
            message = context.getString(R.string.generic_error_message);
        }
        show(context, message);
    }

    private static void show(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
