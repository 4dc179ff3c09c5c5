package com.microblink.recognizers.blinkid.mrtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.detectors.DecodingInfo;
import com.microblink.detectors.quad.mrtd.MRTDSpecification;
import com.microblink.recognizers.templating.TemplatingRecognizerSettings;
import com.microblink.secured.DpiValidator;

/**
 * Settings object for recognition of the machine readable zone (MRZ).
 */
public class MRTDRecognizerSettings extends TemplatingRecognizerSettings {

    /**
     * Required by Parcelable. It rebuilds settings through the private Parcel constructor, which
     * creates a new native context.
     */
    public static final Parcelable.Creator<MRTDRecognizerSettings> CREATOR = new Parcelable.Creator<MRTDRecognizerSettings>() {
        @Override
        public final MRTDRecognizerSettings createFromParcel(final Parcel parcel) {
            return new MRTDRecognizerSettings(parcel);
        }

        @Override
        public final MRTDRecognizerSettings[] newArray(final int size) {
            return new MRTDRecognizerSettings[size];
        }
    };

    /**
     * Full document image name built from the "MRZ" prefix, the same prefix MRZ_IMAGE uses.
     */
    public static final String FULL_DOCUMENT_IMAGE = createFullDocumentImageName("MRZ");

    public static final String MRZ_IMAGE = "MRZ" + ".MachineReadableZone";

    // kept so that the specifications can be written to a parcel
    private MRTDSpecification[] mrtdSpecifications;

    /**
     * Kept on the Java side so writeToParcel can write it and finalize knows whether a native
     * classifier must be disposed.
     */
    private MRTDDocumentClassifier documentClassifier;

    /**
     * Kept for the same reasons as documentClassifier: parceling and disposal in finalize.
     */
    private MRZFilter mrzFilter;

    private static native long nativeConstruct();

    private static native void nativeSetFullDocumentDPI(long context, int fullDocumentDPI);

    private static native int nativeGetFullDocumentDPI(long context);

    private static native void nativeSetShowFullDocument(long context, boolean showFullDocument);

    private static native boolean nativeIsShowingFullDocument(long context);

    private static native void nativeSetShowMRZ(long context, boolean showMRZ);

    private static native boolean nativeIsShowingMRZ(long context);

    private static native void nativeSetAllowSpecialCharacters(long context, boolean allowSpecialCharacters);

    private static native boolean nativeGetAllowSpecialCharacters(long context);

    private static native void nativeSetAllowUnverifiedResults(long context, boolean allowUnverified);

    private static native boolean nativeGetAllowUnverifiedResults(long context);

    private static native void nativeSetAllowUnparsedResults(long context, boolean allowUnparsed);

    private static native boolean nativeGetAllowUnparsedResults(long context);

    private static native void nativeSetMRZFilter(long context, MRZFilter mrzFilter);

    private static native void nativeSetDocumentClassifier(long context, MRTDDocumentClassifier documentClassifier);

    private static native void nativeDisposeMRZFilter(long context);

    private static native void nativeDisposeDocumentClassifier(long context);

    private static native void nativeSetMRTDSpecifications(long context, long[] mrtdSpecificationContexts);

    /**
     * Constructs the MRTD settings object
     */
    public MRTDRecognizerSettings() {
        super();
        // Every native getter and setter below uses this context, so it must be created before any
        // of them is called.
        this.nativeContext = nativeConstruct();
    }

    /**
     * Sets whether the recognizer should return unparsed results.
     * In such case, {@link MRTDRecognitionResult#isMRZParsed()} will return <code>false</code>.
     *
     * @param allowUnparsed <code>true</code> if unparsed scans should be returned,
     *                      <code>false</code> otherwise.
     */
    public void setAllowUnparsedResults(boolean allowUnparsed) {
        nativeSetAllowUnparsedResults(nativeContext, allowUnparsed);
    }

    /**
     * Tells if recognizer will return unparsed results.
     *
     * @return <code>true</code> if recognizer is set to return unparsed scans, <code>false</code> otherwise
     */
    public boolean getAllowUnparsedResults() {
        return nativeGetAllowUnparsedResults(nativeContext);
    }

    /**
     * Sets whether the recognizer should return unverified results. You can check if result
     * is verified by calling {@link MRTDRecognitionResult#isMRZVerified()}.
     *
     * @param allowUnverified <code>true</code> if unverified scans should be returned,
     *                        <code>false</code> otherwise.
     */
    public void setAllowUnverifiedResults(boolean allowUnverified) {
        nativeSetAllowUnverifiedResults(nativeContext, allowUnverified);
    }

    /**
     * Tells if recognizer will return unverified results.
     *
     * @return <code>true</code> if recognizer is set to return unverified scans, <code>false</code> otherwise
     */
    public boolean getAllowUnverifiedResults() {
        return nativeGetAllowUnverifiedResults(nativeContext);
    }

    /**
     * Sets if the recognizer should accept MRZ that contains special characters in its fields.
     *
     * @param allowSpecialCharacters <code>true</code> if set recognizer should allow special chars inside MRZ, <code>false</code> otherwise.
     */
    public void setAllowSpecialCharacters(boolean allowSpecialCharacters) {
        nativeSetAllowSpecialCharacters(nativeContext, allowSpecialCharacters);
    }

    /**
     * Tells if recognizer will accept MRZ that contains special characters in its fields.
     *
     * @return <code>true</code> if recognizer is set to allow special characters inside MRZ chars,
     * <code>false</code> otherwise.
     */
    public boolean getAllowSpecialCharacters() {
        return nativeGetAllowSpecialCharacters(nativeContext);
    }

    /**
     * Setter for property whether to show MRZ image after successful scan of MRZ.
     *
     * @param showMRZ whether to show MRZ or not
     */
    public void setShowMRZ(boolean showMRZ) {
        nativeSetShowMRZ(nativeContext, showMRZ);
    }

    /**
     * Getter for property whether to show MRZ image after successful scan of MRZ.
     *
     * @return is it enabled showing MRZ image after successful MRZ recognition
     */
    public boolean isShowingMRZ() {
        return nativeIsShowingMRZ(nativeContext);
    }

    /**
     * Setter for property whether to show full document image result
     *
     * @param showFullDocument is showing of full document image enabled
     */
    public void setShowFullDocument(boolean showFullDocument) {
        nativeSetShowFullDocument(nativeContext, showFullDocument);
    }

    /**
     * Getter for property whether to show full document image result
     *
     * @return is showing full document image enabled
     */
    public boolean isShowingFullDocument() {
        return nativeIsShowingFullDocument(nativeContext);
    }

    /**
     * Sets DPI of full document image.
     *
     * @param fullDocumentDPI new DPI of full document image
     */
    public void setFullDocumentImageDPI(int fullDocumentDPI) {
        // The value is validated before it reaches the native side.
        DpiValidator.validateDpi(fullDocumentDPI);
        nativeSetFullDocumentDPI(nativeContext, fullDocumentDPI);
    }

    /**
     * Returns DPI of full document image.
     *
     * @return DPI of full document image
     */
    public int getFullDocumentImageDPI() {
        return nativeGetFullDocumentDPI(nativeContext);
    }

    /**
     * Sets the MRTD specifications used for processing documents.
     *
     * @param mrtdSpecifications an array of MRTD specifications. Between 1 and 3 specifications may be provided.
     * @throws IllegalArgumentException if the array is <code>null</code>, its length is 0 or greater than 3
     */
    public void setMRTDSpecifications(MRTDSpecification[] mrtdSpecifications) {
        // A null array or a length outside 1..3 is rejected before any state changes.
        if (mrtdSpecifications == null || mrtdSpecifications.length == 0 || mrtdSpecifications.length > 3) {
            throw new IllegalArgumentException("MRTD specifications array must contain at least one element and at most three elements!");
        }

        // The Java array is kept because the native side only receives contexts, and writeToParcel
        // needs the objects.
        this.mrtdSpecifications = mrtdSpecifications;

        // One context per specification, in the same order. Two specifications give a ctxs array
        // of length 2.
        long[] ctxs = new long[mrtdSpecifications.length];
        for (int i = 0; i < mrtdSpecifications.length; ++i) {
            ctxs[i] = mrtdSpecifications[i].getNativeContext();
        }
        nativeSetMRTDSpecifications(nativeContext, ctxs);
    }

    public void setParserDecodingInfos(DecodingInfo[] decodingInfos) {
        // Passing null removes the default decoding info set instead of storing an empty one.
        if (decodingInfos == null) {
            super.removeParserDecodingInfoSet(kDefaultDecodingInfoSet);
        } else {
            super.setParserDecodingInfos(decodingInfos, kDefaultDecodingInfoSet);
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void setParserDecodingInfos(DecodingInfo[] decodingInfos, String name) {
        super.setParserDecodingInfos(decodingInfos, name);
    }

    /**
     * Stored as well as passed on, so finalize and writeToParcel can see it. Null is forwarded to
     * the native side too.
     */
    public void setDocumentClassifier(MRTDDocumentClassifier classifier) {
        this.documentClassifier = classifier;
        nativeSetDocumentClassifier(nativeContext, classifier);
    }

    /**
     * Stored as well as passed on, so finalize and writeToParcel can see it.
     */
    public void setMRZFilter(MRZFilter mrzFilter) {
        this.mrzFilter = mrzFilter;
        nativeSetMRZFilter(nativeContext, mrzFilter);
    }

    @Override
    protected void finalize() throws Throwable {
        // Native disposal runs only for parts set through this object, and before super.finalize()
        // runs.
        if (documentClassifier != null) {
            nativeDisposeDocumentClassifier(nativeContext);
            documentClassifier = null;
        }

        if (mrzFilter != null) {
            nativeDisposeMRZFilter(nativeContext);
            mrzFilter = null;
        }
        super.finalize();
    }

    ///////////////////////////
    ////  PARCELABLE STUFF ////
    ///////////////////////////

    private MRTDRecognizerSettings(Parcel in) {
        // The read order must mirror writeToParcel exactly: base state, show-full-document, DPI,
        // show-MRZ, classifier, filter, unverified, unparsed, special characters, then the
        // optional specification array.
        super();
        this.nativeContext = nativeConstruct();
        // Base state comes first because writeToParcel writes it first.
        super.initFromParcel(in);

        nativeSetShowFullDocument(nativeContext, in.readByte() == 1);
        nativeSetFullDocumentDPI(nativeContext, in.readInt());

        nativeSetShowMRZ(nativeContext, in.readByte() == 1);

        // readParcelable needs a class loader to find the classifier and filter classes. A null
        // written by writeParcelable reads back as null.
        ClassLoader loader = getClass().getClassLoader();
        documentClassifier = (MRTDDocumentClassifier) in.readParcelable(loader);
        nativeSetDocumentClassifier(nativeContext, documentClassifier);
        mrzFilter = (MRZFilter) in.readParcelable(loader);
        nativeSetMRZFilter(nativeContext, mrzFilter);

        nativeSetAllowUnverifiedResults(nativeContext, in.readByte() == 1);
        nativeSetAllowUnparsedResults(nativeContext, in.readByte() == 1);
        nativeSetAllowSpecialCharacters(nativeContext, in.readByte() == 1);

        // The flag byte is 1 only when writeToParcel had a specification array. Otherwise the
        // native defaults stay in place.
        if (in.readByte() == 1) {
            // The explicit length lets the array be allocated before readTypedArray fills it.
            int arrayLen = in.readInt();
            mrtdSpecifications = new MRTDSpecification[arrayLen];
            in.readTypedArray(mrtdSpecifications, MRTDSpecification.CREATOR);
            long[] ctxs = new long[mrtdSpecifications.length];
            for (int i = 0; i < mrtdSpecifications.length; ++i) {
                ctxs[i] = mrtdSpecifications[i].getNativeContext();
            }
            // The rebuilt specifications bring new native contexts, which must be registered
            // again.
            nativeSetMRTDSpecifications(nativeContext, ctxs);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // The flags and DPI are read from the native context rather than from fields, so the
        // parcel carries the native state.
        out.writeByte(nativeIsShowingFullDocument(nativeContext) ? (byte) 1 : (byte) 0);
        out.writeInt(nativeGetFullDocumentDPI(nativeContext));

        out.writeByte(nativeIsShowingMRZ(nativeContext) ? (byte) 1 : (byte) 0);

        // Writes null when no classifier was set, which the constructor reads back as null.
        out.writeParcelable(documentClassifier, flags);
        out.writeParcelable(mrzFilter, flags);

        out.writeByte(nativeGetAllowUnverifiedResults(nativeContext) ? (byte) 1 : (byte) 0);
        out.writeByte(nativeGetAllowUnparsedResults(nativeContext) ? (byte) 1 : (byte) 0);
        out.writeByte(nativeGetAllowSpecialCharacters(nativeContext) ? (byte) 1 : (byte) 0);

        // Only present after setMRTDSpecifications or after reading a parcel that carried the
        // array.
        if (mrtdSpecifications != null) {
            out.writeByte((byte) 1);
            out.writeInt(mrtdSpecifications.length);
            // writeTypedArray also writes its own length, which readTypedArray checks against the
            // preallocated array.
            out.writeTypedArray(mrtdSpecifications, 0);
        } else {
            out.writeByte((byte) 0);
        }
    }

    /**
     * Key of the decoding info set used by {@link #setParserDecodingInfos(DecodingInfo[])}.
     */
    public static final String kDefaultDecodingInfoSet = "defaultDecodingInfoSet";
}
