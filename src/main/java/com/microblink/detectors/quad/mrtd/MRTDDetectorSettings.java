package com.microblink.detectors.quad.mrtd;

import android.os.Parcel;

import com.microblink.detectors.DecodingInfo;
import com.microblink.detectors.DetectorSettings;
import com.microblink.geometry.Rectangle;
import com.microblink.secured.NativeLoader;

/**
 * Class representing the settings for the MRTD detector.
 *
 */
public class MRTDDetectorSettings extends DetectorSettings {

    /**
     * Sets whether the MRTD detector should outline the full document instead of only the MRZ zone.
     * @param detectFullDocument true to detect the full document
     */
    public void setDetectFullDocument(boolean detectFullDocument) {
        // This flag lives only in the native object, with no Java field, so writeToParcel reads it
        // back through shouldDetectFullDocument.
        nativeSetDetectFullDocument(nativeContext, detectFullDocument);
    }

    /**
     * Method that determines whether the full document should be outlined with quadrilateral.
     *
     * @return true if full document should be outlined with quadrilateral, false if only MRZ zone should be outlined by quadrilateral
     */
    public boolean shouldDetectFullDocument() {
        return nativeShouldDetectFullDocument(nativeContext);
    }

    /**
     * Construct MRTD detector settings.
     *
     * @param decodingInfos      decoding infos for MRTD - only MRZ fields to be scanned are searched for
     *                           in this region. For all other positions, decoding info of MRZ field
     *                           is used.
     */
    public MRTDDetectorSettings(DecodingInfo[] decodingInfos) {
        this.decodingInfos = decodingInfos;
        // The Java array is kept for parceling. Native code receives the handles in the same
        // order.
        nativeContext = nativeConstruct(getNativeContexts(decodingInfos));
    }

    /**
     * Simplified MRTD detector settings.
     *
     * Will use whole camera frame and potential PPS set to the value passed as parameter
     *
     * @param pps - potential detector quality
     */
    public MRTDDetectorSettings(int pps) {
        // A single decoding info covering the whole frame.
        this(new DecodingInfo[]{new DecodingInfo(new Rectangle(0, 0, 1, 1), pps, "wholeMRZ")});
    }

    /**
     * Set the specifications for MRTD detection.
     *
     * @param mrtdSpecifications the array of specifications for detecting the MRTDs. Must contain at
     *                           least one element and at most {@link MRTDSpecificationPreset#values()}
     *                           amount of elements.
     */
    public void setMRTDSpecifications(MRTDSpecification[] mrtdSpecifications) {
        // Accepts 1 to MRTDSpecificationPreset.values().length elements, which is three with the
        // current presets.
        if (mrtdSpecifications == null || mrtdSpecifications.length == 0 || mrtdSpecifications.length > MRTDSpecificationPreset.values().length) {
            throw new IllegalArgumentException("MRTD specifications array must contain at least one element and at most three elements!");
        }
        // The reference is kept for writeToParcel. Native code gets the specification handles in
        // array order.
        this.mrtdSpecifications = mrtdSpecifications;
        long[] nativeIntPtrsSpecs = new long[mrtdSpecifications.length];

        for (int i = 0; i < nativeIntPtrsSpecs.length; i++) {
            nativeIntPtrsSpecs[i] = mrtdSpecifications[i].getNativeContext();
        }
        nativeSetMRTDSpecifications(nativeContext, nativeIntPtrsSpecs);
    }

    /**
     * Collects decoding-info handles in array order. A null array or a null element throws
     * NullPointerException.
     */
    private static long[] getNativeContexts(DecodingInfo[] decodingInfos) {
        long[] nativeIntPtrs = new long[decodingInfos.length];
        for (int i = 0; i < nativeIntPtrs.length; i++) {
            nativeIntPtrs[i] = decodingInfos[i].getNativeContext();
        }
        return nativeIntPtrs;
    }

    private MRTDSpecification[] mrtdSpecifications;
    private DecodingInfo[] decodingInfos;

    private static native long nativeConstruct(long[] nativeContexts);

    private static native boolean nativeShouldDetectFullDocument(long nativeContext);

    private static native void nativeSetMRTDSpecifications(long nativeContext, long[] msNativeContexts);

    private static native void nativeSetDetectFullDocument(long nativeContext, boolean detectFullDocument);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // first write decoding infos
        dest.writeInt(decodingInfos.length);
        // Layout: count, decoding infos, full-document byte, specification marker byte, optional
        // count and specifications, then parent data. The explicit count lets the reader allocate
        // the array that readTypedArray fills.
        dest.writeTypedArray(decodingInfos, 0);

        // now write if we should detect full document
        byte shouldDetectFullDocument = shouldDetectFullDocument() ? (byte) 1 : (byte) 0;
        dest.writeByte(shouldDetectFullDocument);

        // last write mrtd specifications (if present)
        if (mrtdSpecifications != null) {
            // The marker tells the reader whether a count and an array follow. 0 means none.
            dest.writeByte((byte) 1);
            dest.writeInt(mrtdSpecifications.length);
            dest.writeTypedArray(mrtdSpecifications, 0);
        } else {
            dest.writeByte((byte) 0);
        }

        // finally call the parent writeToParcel
        super.writeToParcel(dest, flags);
    }

    protected MRTDDetectorSettings(Parcel in) {
        NativeLoader.loadLibrary();

        // first read decoding infos
        decodingInfos = new DecodingInfo[in.readInt()];
        in.readTypedArray(decodingInfos, DecodingInfo.CREATOR);
        // The native object must be built before setDetectFullDocument, which passes nativeContext
        // to native code.
        nativeContext = nativeConstruct(getNativeContexts(decodingInfos));

        // now read if we should detect full document
        byte readDetectFullDocument = in.readByte();
        // Only the value 1 means true.
        setDetectFullDocument(readDetectFullDocument == 1);

        // finally read mrtd specifications (if present)
        byte readMRTDSpecifications = in.readByte();
        // Marker 0 leaves mrtdSpecifications null, and no specifications are sent to native code.
        if (readMRTDSpecifications == 1) {
            mrtdSpecifications = new MRTDSpecification[in.readInt()];
            in.readTypedArray(mrtdSpecifications, MRTDSpecification.CREATOR);
            long[] msNativeContexts = new long[mrtdSpecifications.length];
            for (int i = 0; i < msNativeContexts.length; i++) {
                msNativeContexts[i] = mrtdSpecifications[i].getNativeContext();
            }
            nativeSetMRTDSpecifications(nativeContext, msNativeContexts);
        }
    }

    public static final Creator<MRTDDetectorSettings> CREATOR = new Creator<MRTDDetectorSettings>() {
        @Override
        public MRTDDetectorSettings createFromParcel(Parcel in) {
            return new MRTDDetectorSettings(in);
        }

        @Override
        public MRTDDetectorSettings[] newArray(int size) {
            return new MRTDDetectorSettings[size];
        }
    };
}
