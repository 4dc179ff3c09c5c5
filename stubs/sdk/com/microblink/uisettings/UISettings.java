/*
 * Stand-in for Microblink BlinkID's scan-screen settings base (not served by the Maven registry):
 * the recognizers the scan screen would run.
 */
package com.microblink.uisettings;

import com.microblink.entities.recognizers.RecognizerBundle;

public abstract class UISettings {
    private final RecognizerBundle recognizerBundle;

    protected UISettings(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }
}
