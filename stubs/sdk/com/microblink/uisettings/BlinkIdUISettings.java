/*
 * Stand-in for Microblink's document-scan screen settings (BlinkID, not served by the Maven
 * registry).
 */
package com.microblink.uisettings;

import com.microblink.entities.recognizers.RecognizerBundle;

public final class BlinkIdUISettings extends UISettings {
    public BlinkIdUISettings(RecognizerBundle recognizerBundle) {
        super(recognizerBundle);
    }
}
