/*
 * Stand-in for Microblink BlinkID's scan-screen launcher (not served by the Maven registry). The
 * licence check stays in force and MicroblinkSDK never grants one, so no scan screen starts: the
 * fragment gets RESULT_CANCELED with no data at once, and the document is typed by hand.
 */
package com.microblink.uisettings;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class ActivityRunner {

    private ActivityRunner() {
    }

    @SuppressWarnings("deprecation")
    public static void startActivityForResult(Fragment fragment, int requestCode, UISettings settings) {
        fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
    }
}
