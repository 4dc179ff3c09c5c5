/*
 * Stand-in for Microblink BlinkCard's recognizer bundle (not served by the Maven registry): the
 * recognizers a scan would use. No scan runs without a licence, so there are no results to load.
 */
package com.microblink.blinkcard.entities.recognizers;

import android.content.Intent;

public final class RecognizerBundle {
    private final Recognizer<?>[] recognizers;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers;
    }

    public void loadFromIntent(Intent intent) {
    }
}
