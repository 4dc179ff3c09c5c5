/*
 * Stand-in for a Google Places prediction (see Places); the client stand-in finds none.
 */
package com.google.android.libraries.places.api.model;

import android.text.style.CharacterStyle;

public abstract class AutocompletePrediction {
    public abstract String getPlaceId();

    public abstract CharSequence getFullText(CharacterStyle matchStyle);
}
