/*
 * Fetches EventBus.getDefault() lazily on the first call and returns that same instance
 * afterwards. The synchronized getter stops concurrent first calls from racing on sBus.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import org.greenrobot.eventbus.EventBus;

public class GlobalBus {

    private static EventBus sBus;

    public static synchronized EventBus getBus() {
        if (sBus == null)
            sBus = EventBus.getDefault();

        return sBus;
    }
}
