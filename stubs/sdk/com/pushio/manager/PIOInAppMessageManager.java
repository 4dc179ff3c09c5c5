/*
 * Stand-in for the PushIO push SDK's in-app message settings (see PushIOManager): a close button,
 * the banner height, and the status bar left shown.
 */
package com.pushio.manager;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.pushio.manager.iam.PushIOMessageViewType;

public final class PIOInAppMessageManager {
    private static final int BANNER_HEIGHT_DP = 100;
    private static PIOInAppMessageManager instance;

    private PIOInAppMessageManager() {
    }

    public static synchronized PIOInAppMessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new PIOInAppMessageManager();
        }
        return instance;
    }

    public View getCloseButton(Context context, PushIOMessageViewType viewType) {
        Button close = new Button(context);
        close.setText("Close");
        return close;
    }

    public int getBannerHeight() {
        return BANNER_HEIGHT_DP;
    }

    public boolean isStatusBarHidden() {
        return false;
    }
}
