/*
 * Stand-in for Google Pay's PayButton (play-services-wallet is not served by the Maven registry):
 * a plain view the layouts can hold; initialize keeps the options.
 */
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayButton extends FrameLayout {
    private ButtonOptions options;

    public PayButton(Context context) {
        super(context);
    }

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(ButtonOptions options) {
        this.options = options;
    }
}
