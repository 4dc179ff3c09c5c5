/*
 * Boolean check on an MRTD recognition result; it is Parcelable so the recognizer settings can
 * write it into their parcel.
 */
package com.microblink.recognizers.blinkid.mrtd;

import android.os.Parcelable;

public interface MRZFilter extends Parcelable {
    boolean mrzFilter(MRTDRecognitionResult mrzResult);
}
