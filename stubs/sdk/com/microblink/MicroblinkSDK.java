/*
 * Stand-in for Microblink BlinkID's licence entry point (com.microblink.MicroblinkSDK); the SDK is
 * not served by the Maven registry. The licence check stays in force: no key is ever accepted.
 */
package com.microblink;

import android.content.Context;
import android.util.Log;

public final class MicroblinkSDK {

    private MicroblinkSDK() {
    }

    /** Refuses every key: the scanning licence is never granted. */
    public static void setLicenseKey(String licenseKey, Context context) {
        Log.w("MicroblinkSDK", "Licence key refused: BlinkID is not licensed in this build");
    }
}
