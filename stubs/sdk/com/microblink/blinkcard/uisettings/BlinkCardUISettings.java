/*
 * Stand-in for Microblink's card-scan screen settings (not served by the Maven registry).
 */
package com.microblink.blinkcard.uisettings;

import com.microblink.blinkcard.entities.recognizers.RecognizerBundle;

public final class BlinkCardUISettings extends UISettings {
    public BlinkCardUISettings(RecognizerBundle recognizerBundle) {
        super(recognizerBundle);
    }
}
