/*
 * Keeps an array of sub-detector settings and mirrors it into one native multi-detector object.
 * The public constructor and setSettingsArray reject a null or empty array, store it, and pass the
 * native handles of its elements to native code. The constructor also sends the
 * allow-multiple-results flag, which stays false because no shown member changes it. Parceling
 * writes the array and the flag, and the Parcel constructor builds a new native object and applies
 * both again.
 */
package com.microblink.detectors.multi;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.detectors.DetectorSettings;
import com.microblink.secured.NativeLoader;

/**
 * Class representing settings of a detector composed of several sub-detectors.
 * <p/>
 */
public class MultiDetectorSettings extends DetectorSettings {

    /**
     * Construct a MultiDetectorSettings with an array of
     * sub-detectors' settings. These settings will control which sub-detectors
     * should be active in multi-detector setup.
     *
     * @param settingsArray array of sub-detectors' settings
     */
    public MultiDetectorSettings(DetectorSettings[] settingsArray) {
        if (settingsArray == null || settingsArray.length == 0) {
            throw new IllegalArgumentException("Settings array must be non-null and non-empty!");
        }
        // The native object must exist before anything is set on it, since every native setter
        // takes this handle.
        nativeContext = nativeConstruct();
        // The field must be set before getNativeContexts runs, because that method reads
        // settingsArray, not its argument.
        this.settingsArray = settingsArray;
        nativeSetSettingsArray(nativeContext, getNativeContexts(settingsArray));
        // Here the flag is always false, its field default.
        nativeSetAllowMultipleDetectorResults(nativeContext, allowMultipleDetectorResults);
    }

    /**
     * Builds one native handle per sub-setting, in array order. Sizes come from the field and the
     * argument, so callers pass the array they just stored. For a two-element array the result
     * holds two handles.
     */
    private long[] getNativeContexts(DetectorSettings[] detectorSettings) {
        long[] nativeContexts = new long[settingsArray.length];
        for (int i = 0; i < detectorSettings.length; i++) {
            if (settingsArray != null) {
                nativeContexts[i] = settingsArray[i].getNativeContext();
            } else {
                nativeContexts[i] = 0;
            }
        }
        return nativeContexts;
    }

    /**
     * Update the settings array of detector settings.
     *
     * Use this method to re-configure whether some sub-detector should be
     * enabled or disabled.
     * @param settingsArray array of detector settings for detector
     */
    public void setSettingsArray(DetectorSettings[] settingsArray) {
        if (settingsArray == null || settingsArray.length == 0) {
            throw new IllegalArgumentException("Settings array must be non-null and non-empty!");
        }
        // Assigned first for the same reason as in the constructor.
        this.settingsArray = settingsArray;
        nativeSetSettingsArray(nativeContext, getNativeContexts(settingsArray));
    }

    private DetectorSettings[] settingsArray;
    private boolean allowMultipleDetectorResults = false;

    private static native long nativeConstruct();

    private static native void nativeSetSettingsArray(long nativeContext, long[] settingArray);

    private static native void nativeSetAllowMultipleDetectorResults(long nativeContext, boolean allowMultipleDetectorResults);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelableArray(settingsArray, 0);
        // The flag goes out as 1 or 0, after the array, matching the order in which the Parcel
        // constructor reads them back.
        dest.writeInt(this.allowMultipleDetectorResults ? 1 : 0);
    }

    public static final Creator<MultiDetectorSettings> CREATOR = new Creator<MultiDetectorSettings>() {
        @Override
        public MultiDetectorSettings createFromParcel(Parcel source) {

            return new MultiDetectorSettings(source);
        }

        @Override
        public MultiDetectorSettings[] newArray(int size) {
            return new MultiDetectorSettings[size];
        }
    };

    protected MultiDetectorSettings(Parcel in) {
        // This path skips the public constructor, so it loads the native library before
        // nativeConstruct.
        NativeLoader.loadLibrary();
        nativeContext = nativeConstruct();
        Parcelable[] parcelables = in.readParcelableArray(DetectorSettings.class.getClassLoader());
        // If the array is null or empty, no settings array is sent to native code and
        // settingsArray stays null.
        if (parcelables != null && parcelables.length > 0) {
            settingsArray = new DetectorSettings[parcelables.length];
            for (int i = 0; i < parcelables.length; i++) {
                settingsArray[i] = (DetectorSettings) parcelables[i];
            }
            nativeSetSettingsArray(nativeContext, getNativeContexts(settingsArray));
        }
        // Any value other than 1 reads as false.
        this.allowMultipleDetectorResults = (in.readInt() == 1);
        nativeSetAllowMultipleDetectorResults(nativeContext, allowMultipleDetectorResults);
    }
}
