/*
 * Keeps the settings of a document face recognizer inside a native object reached through the
 * inherited nativeContext handle, so every getter and setter simply forwards that handle to a
 * static native method. The detector type crosses into native code as its enum ordinal and comes
 * back by indexing DocumentFaceDetectorType.values(). Parceling writes the detector type as an
 * int, then the full-document flag and the face flag as bytes, and the private Parcel constructor
 * reads them back in that same order into a newly constructed native object.
 */
package com.microblink.recognizers.blinkid.documentface;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;

public class DocumentFaceRecognizerSettings extends RecognizerSettings {
    // Parcelable

    public static final Parcelable.Creator<DocumentFaceRecognizerSettings> CREATOR = new Parcelable.Creator<DocumentFaceRecognizerSettings>() {
        @Override
        public DocumentFaceRecognizerSettings createFromParcel(Parcel in) {
            return new DocumentFaceRecognizerSettings(in);
        }

        @Override
        public DocumentFaceRecognizerSettings[] newArray(int size) {
            return new DocumentFaceRecognizerSettings[size];
        }
    };
    /**
     * Image names are built once, in the static block, by passing the "DocumentFace" prefix to the
     * inherited name builders.
     */
    public static final String FACE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE;

    static {
        FACE_IMAGE_NAME = buildFaceImageName("DocumentFace");
        FULL_DOCUMENT_IMAGE = buildFullDocumentImageName("DocumentFace");
    }

    private native static long nativeConstruct();

    private native static int nativeGetDetectorType(long nativeContext);

    private native static void nativeSetDetectorType(long nativeContext, int detectorType);

    private native static void nativeSetShowFullDocument(long nativeContext, boolean enable);

    private native static void nativeSetShowFace(long nativeContext, boolean enable);

    private native static boolean nativeShouldShowFullDocument(long nativeContext);

    private native static boolean nativeShouldShowFace(long nativeContext);

    /**
     * The native object must be created before setDetectorType runs, because that call writes into
     * it; a null detectorType throws NullPointerException at ordinal().
     */
    public DocumentFaceRecognizerSettings(DocumentFaceDetectorType detectorType) {
        this.nativeContext = nativeConstruct();
        setDetectorType(detectorType);
    }

    public DocumentFaceDetectorType getDetectorType() {
        // The native int is used as an index into values(), so it has to be a valid ordinal or the
        // lookup throws ArrayIndexOutOfBoundsException.
        return DocumentFaceDetectorType.values()[nativeGetDetectorType(this.nativeContext)];
    }

    public void setDetectorType(DocumentFaceDetectorType detectorType) {
        nativeSetDetectorType(this.nativeContext, detectorType.ordinal());
    }

    public void setShowFullDocument(boolean show) {
        nativeSetShowFullDocument(this.nativeContext, show);
    }

    public boolean shouldShowFaceImage() {
        return nativeShouldShowFace(this.nativeContext);
    }

    public void setShowFaceImage(boolean show) {
        nativeSetShowFace(this.nativeContext, show);
    }

    public boolean shouldShowFullDocument() {
        return nativeShouldShowFullDocument(this.nativeContext);
    }

    /**
     * The reads must keep the exact order of writeToParcel: int, then byte, then byte. A byte
     * equal to 1 becomes true and any other value becomes false.
     */
    private DocumentFaceRecognizerSettings(Parcel parcel) {
        this.nativeContext = nativeConstruct();
        nativeSetDetectorType(this.nativeContext, parcel.readInt());
        nativeSetShowFullDocument(this.nativeContext, parcel.readByte() == (byte) 1);
        nativeSetShowFace(this.nativeContext, parcel.readByte() == (byte) 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Flags are written as 1 or 0 bytes, which the Parcel constructor turns back into
        // booleans.
        parcel.writeInt(nativeGetDetectorType(this.nativeContext));
        parcel.writeByte(nativeShouldShowFullDocument(this.nativeContext) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldShowFace(this.nativeContext) ? (byte) 1 : (byte) 0);
    }
}
