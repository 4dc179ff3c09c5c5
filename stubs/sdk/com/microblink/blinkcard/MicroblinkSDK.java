/*
 * Stand-in for Microblink BlinkCard's licence entry point (com.microblink.blinkcard.MicroblinkSDK);
 * the SDK is not served by the Maven registry. The licence check stays in force: no key is ever
 * accepted, so no card scan can start (see uisettings.ActivityRunner).
 */
package com.microblink.blinkcard;

import android.content.Context;
import android.util.Log;

public final class MicroblinkSDK {

    private MicroblinkSDK() {
    }

    /** Refuses every key: the scanning licence is never granted. */
    public static void setLicenseKey(String licenseKey, Context context) {
        Log.w("MicroblinkSDK", "Licence key refused: BlinkCard is not licensed in this build");
    }
}
