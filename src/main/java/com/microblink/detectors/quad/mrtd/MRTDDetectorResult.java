package com.microblink.detectors.quad.mrtd;

import android.os.Parcel;

import com.microblink.detectors.quad.QuadWithSizeDetectorResult;

/**
 * Quad detector result, with some extra MRTD detector-specific members.
 *
 */
public class MRTDDetectorResult extends QuadWithSizeDetectorResult {

    /**
     * An enum that enumerates all possible MRTD detection codes.
     *
     */
    public enum MRTDDetectionCode {
        /**
         * Used when TD1 MRZ has been found.
         */
        MRZ_TD1,
        /**
         * Used when TD2 MRZ has been found.
         */
        MRZ_TD2,
        /**
         * Used when TD3 MRZ has been found.
         */
        MRZ_TD3,
        /**
         * Used when TD1 document has been found.
         */
        MRTD_TD1,
        /**
         * Used when TD2 document has been found.
         */
        MRTD_TD2,
        /**
         * Used when TD3 document has been found.
         */
        MRTD_TD3;
    }

    private MRTDDetectionCode mrtdDetectionCode;
    /**
     * Native object owned by this result and freed in finalize. Zero means nothing is owned.
     */
    private long nativeContext;

    /**
     * Construct a MRTDDetectorResult. Typically called internally by the SDK.
     *
     * @param detectionCode     detection code
     * @param orientation       orientation
     * @param points            array of points
     * @param allXs             array of x coordinates
     * @param allYs             array of y coordinates
     * @param physicalSizeInInches  physical size of the object in inches
     * @param nativeContext     native context
     */
    public MRTDDetectorResult(int detectionCode, int orientation, float[] points, float[] allXs, float[] allYs, float physicalSizeInInches, long nativeContext) {
        super(detectionCode, orientation, points, allXs, allYs, physicalSizeInInches);
        this.nativeContext = nativeContext;
    }

    /**
     * Recreate MRTDDetectorResult from parcel. Typically called internally by the SDK.
     *
     * @param source source parcel
     */
    public MRTDDetectorResult(Parcel source) {
        // nativeContext stays 0 here, so finalize never destroys anything for a result read from a
        // parcel.
        super(source);
    }

    /**
     * @return detection code of type {@link MRTDDetectionCode} denoting why the detection failed or succeeded.
     */
    public MRTDDetectionCode getMRTDDetectionCode() {
        return mrtdDetectionCode;
    }

    @Override
    protected void setDetectionCode(int detectionCode) {
        // Codes share one numbering: 0..N-1 are DetectionCode values, where N is the number of
        // DetectionCode values. N and above index MRTDDetectionCode. For example, code N+1 maps to
        // MRZ_TD2.
        int numberOfDetectionCodes = DetectionCode.values().length;
        if (detectionCode >= numberOfDetectionCodes) {
            // MRTD-specific detection code
            mDetectionCode = DetectionCode.SUCCESS;
            // Any MRTD code counts as SUCCESS for the base code. Codes past N+5 throw
            // ArrayIndexOutOfBoundsException.
            mrtdDetectionCode = MRTDDetectionCode.values()[detectionCode - numberOfDetectionCodes];
        } else {
            super.setDetectionCode(detectionCode);
            // Cleared so that the getters fall back to the base code.
            mrtdDetectionCode = null;
        }
    }

    @Override
    protected int getDetectionCodeOrdinal() {
        // Inverse of setDetectionCode. MRZ_TD3 gives 2 + N, which maps back to MRZ_TD3.
        if (mrtdDetectionCode != null) {
            // MRTD-specific detection code
            return mrtdDetectionCode.ordinal() + DetectionCode.values().length;
        } else {
            return mDetectionCode.ordinal();
        }
    }

    @Override
    protected String getDetectionCodeName() {
        if (mrtdDetectionCode != null) {
            // MRTD-specific detection code
            return mrtdDetectionCode.name();
        } else {
            return super.getDetectionCodeName();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Skipped for parcel-built results, which own no native object.
        if (nativeContext != 0) {
            nativeDestruct(nativeContext);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the parent's data. nativeContext is never parceled.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<MRTDDetectorResult> CREATOR = new Creator<MRTDDetectorResult>() {
        @Override
        public MRTDDetectorResult createFromParcel(Parcel source) {
            return new MRTDDetectorResult(source);
        }

        @Override
        public MRTDDetectorResult[] newArray(int size) {
            return new MRTDDetectorResult[size];
        }
    };

    private static native void nativeDestruct(long nativeContext);
}
