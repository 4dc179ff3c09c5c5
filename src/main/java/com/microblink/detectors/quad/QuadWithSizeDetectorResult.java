package com.microblink.detectors.quad;

import android.os.Parcel;

/**
 * Quad detector result which also contains physical size of the object (in inches).
 */
public class QuadWithSizeDetectorResult extends QuadDetectorResult {
    /**
     * The object's physical size in inches, kept in addition to the quad data held by the parent.
     */
    private float physicalSizeInInches;

    /**
     * Construct a QuadWithSizeDetectorResult. Typically called internally by the SDK.
     *
     * @param detectionResult       detection result
     * @param orientation           orientation
     * @param points                array of points
     * @param physicalSizeInInches  physical size in inches
     */
    public QuadWithSizeDetectorResult(int detectionResult, int orientation, float[] points, float[] allXs, float[] allYs, float physicalSizeInInches) {
        super(detectionResult, orientation, points, allXs, allYs);
        this.physicalSizeInInches = physicalSizeInInches;
    }

    /**
     * @return physical size of the detected object, in inches.
     */
    public float getPhysicalSizeInInches() {
        return physicalSizeInInches;
    }

    @Override
    public String toString() {
        return super.toString() + "; Physical Size (inches): " + physicalSizeInInches;
    }

    public QuadWithSizeDetectorResult(Parcel source) {
        super(source);
        // Read after the parent's fields, matching writeToParcel, which appends this float after
        // the parent's data.
        this.physicalSizeInInches = source.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel so that the parcel constructor's read order stays in
        // step.
        dest.writeFloat(physicalSizeInInches);
    }

    public static final Creator<QuadWithSizeDetectorResult> CREATOR = new Creator<QuadWithSizeDetectorResult>() {
        @Override
        public QuadWithSizeDetectorResult createFromParcel(Parcel source) {
            return new QuadWithSizeDetectorResult(source);
        }

        @Override
        public QuadWithSizeDetectorResult[] newArray(int size) {
            return new QuadWithSizeDetectorResult[size];
        }
    };
}
