/*
 * Stand-in for Microblink BlinkID's recognizer bundle (not served by the Maven registry): the
 * recognizers a scan would use. No scan runs without a licence, so there are no results to load.
 */
package com.microblink.entities.recognizers;

import android.content.Intent;

public final class RecognizerBundle {
    private final Recognizer<?>[] recognizers;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers;
    }

    public void loadFromIntent(Intent intent) {
    }
}
