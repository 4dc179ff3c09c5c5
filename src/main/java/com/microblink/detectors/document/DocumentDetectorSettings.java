/*
 * Configures a native document detector. The constructor creates the native settings object and
 * hands it the native handles of the given document specifications, and the setters forward their
 * values straight to that object. The Java array of specifications is kept so writeToParcel can
 * serialize it together with the stable-detection threshold, which is read back from the native
 * object. The parcel constructor builds a new native object and replays the threshold and the
 * specifications in the order they were written.
 */
package com.microblink.detectors.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.detectors.DetectorSettings;
import com.microblink.secured.NativeLoader;

/**
 * Settings for DocumentDetector settings.
 */
public class DocumentDetectorSettings extends DetectorSettings {

    /**
     * Holds the specifications whose handles were last sent through nativeSetDocuments, and
     * writeToParcel serializes this array.
     */
    private DocumentSpecification[] documentSpecifications;

    /**
     * Creates a new set of document detector settings.
     * @param documentSpecifications specifications of the documents to detect
     */
    public DocumentDetectorSettings(DocumentSpecification[] documentSpecifications) {

        // The native object has to exist first, because setDocumentSpecifications passes
        // nativeContext to the native side.
        nativeContext = nativeConstruct();
        this.setDocumentSpecifications(documentSpecifications);
    }

    /**
     * Sets the minimum number of consecutive same
     * detections in order to claim detection success
     * @param numStableDetectionsThreshold the minimum number of stable detections, at least 1
     */
    public void setNumStableDetectionsThreshold(int numStableDetectionsThreshold) {
        // Accepts only values of 1 and above, and 0 or a negative value throws before the native
        // object is touched.
        if (numStableDetectionsThreshold <= 0) {
            throw new IllegalArgumentException("Minimum number of stable detections cannot be less than 1");
        }
        nativeSetNumStableDetectionsThreshold(nativeContext, numStableDetectionsThreshold);
    }

    public int getNumStableDetectionsThreshold() {
        return nativeGetNumStableDetectionsThreshold(nativeContext);
    }

    /**
     * Sets the document specifications. This specification will define the set of documents
     * that this detector will try to detect.
     * @param documentSpecifications specifications of the documents to detect, at least one
     */
    public void setDocumentSpecifications(DocumentSpecification[] documentSpecifications) {
        if (documentSpecifications == null || documentSpecifications.length == 0) {
            throw new IllegalArgumentException("Documents array must contain at least one element!");
        }
        this.documentSpecifications = documentSpecifications;

        // Gathers each specification's native handle in array order, so that the native side
        // receives the handles in the same order as the Java array.
        long[] nativeDocuments = new long[documentSpecifications.length];
        for (int i = 0; i < documentSpecifications.length; ++i) {
            nativeDocuments[i] = documentSpecifications[i].getNativeContext();
        }
        nativeSetDocuments(nativeContext, nativeDocuments);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // No Java field holds the threshold, so it is read from the native object. It is written
        // before the length and the specifications, matching the read order of the parcel
        // constructor.
        dest.writeInt(nativeGetNumStableDetectionsThreshold(nativeContext));
        dest.writeInt(documentSpecifications.length);
        dest.writeTypedArray(documentSpecifications, 0);
    }

    protected DocumentDetectorSettings(Parcel source) {
        super();
        NativeLoader.load();

        // Creates a fresh native object instead of reusing the sender's handle.
        nativeContext = nativeConstruct();
        nativeSetNumStableDetectionsThreshold(nativeContext, source.readInt());

        // The array is sized from the length written ahead of the typed array.
        documentSpecifications = new DocumentSpecification[source.readInt()];
        source.readTypedArray(documentSpecifications, DocumentSpecification.CREATOR);

        // Gathers the handles the same way setDocumentSpecifications does, but inline and without
        // its non-empty check.
        long[] nativeDocuments = new long[documentSpecifications.length];
        for (int i = 0; i < documentSpecifications.length; ++i) {
            nativeDocuments[i] = documentSpecifications[i].getNativeContext();
        }
        nativeSetDocuments(nativeContext, nativeDocuments);
    }

    public static final Parcelable.Creator<DocumentDetectorSettings> CREATOR
            = new Parcelable.Creator<DocumentDetectorSettings>() {
        @Override
        public DocumentDetectorSettings createFromParcel(Parcel source) {
            return new DocumentDetectorSettings(source);
        }

        @Override
        public DocumentDetectorSettings[] newArray(int size) {
            return new DocumentDetectorSettings[size];
        }
    };

    private static native long nativeConstruct();
    private static native void nativeSetDocuments(long nativeContext, long[] nativeDocuments);
    private static native void nativeSetNumStableDetectionsThreshold(long nativeContext, int numStableDetectionsThreshold);
    private static native int nativeGetNumStableDetectionsThreshold(long nativeContext);
}
