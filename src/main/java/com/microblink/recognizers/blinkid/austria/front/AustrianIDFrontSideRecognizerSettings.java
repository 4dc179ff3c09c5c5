package com.microblink.recognizers.blinkid.austria.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Every flag lives in the native object behind mNativeContext. No Java field mirrors them, so each
 * getter asks native code for the current value.
 */
public class AustrianIDFrontSideRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

    /**
     * All three image keys are built from the same "AusIDFront" prefix. Changing it changes the
     * names the images are stored and looked up under.
     */
    public static final String FACE_IMAGE_NAME = faceImageKey("AusIDFront");
    public static final String SIGNATURE_IMAGE_NAME = signatureImageKey("AusIDFront");
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageKey("AusIDFront");

    public static final Parcelable.Creator<AustrianIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<AustrianIDFrontSideRecognizerSettings>() {
        public final AustrianIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new AustrianIDFrontSideRecognizerSettings(in);
        }

        public final AustrianIDFrontSideRecognizerSettings[] newArray(int size) {
            return new AustrianIDFrontSideRecognizerSettings[size];
        }
    };

    // native methods start here
    private static native long nativeConstruct();

    private static native void nativeSetExtractSex(long context, boolean extractSex);

    private static native boolean nativeShouldExtractSex(long context);


    private static native void nativeSetExtractDateOfBirth(long context, boolean extractDob);

    private static native boolean nativeShouldExtractDateOfBirth(long context);


    private static native void nativeSetDisplayFaceImage(long context, boolean displayFaceImage);

    private static native boolean nativeShouldDisplayFaceImage(long context);


    private static native void nativeSetDisplaySignatureImage(long context, boolean displaySignatureImage);

    private static native boolean nativeShouldDisplaySignatureImage(long context);


    private static native void nativeSetDisplayFullDocumentImage(long context, boolean displayFullDocumentImage);

    private static native boolean nativeShouldDisplayFullDocumentImage(long context);

    private static native void nativeSetDetectGlare(long context, boolean detectGlare);

    private static native boolean nativeShouldDetectGlare(long context);

    // native methods end here

    public AustrianIDFrontSideRecognizerSettings() {
        super();
        // This must run before any setter or getter, since all of them pass mNativeContext
        // straight to native code.
        mNativeContext = nativeConstruct();
    }

    /**
     * Configure whether to extract sex
     *
     * @param extractSex true if sex should be extracted, false otherwise
     */
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(mNativeContext, extractSex);
    }

    /**
     * @return true if sex should be extracted, false otherwise
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(mNativeContext);
    }


    /**
     * Configure whether to extract date of birth
     *
     * @param extractDob true if date of birth should be extracted, false otherwise
     */
    public void setExtractDateOfBirth(boolean extractDob) {
        nativeSetExtractDateOfBirth(mNativeContext, extractDob);
    }

    /**
     * @return true if date of birth should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(mNativeContext);
    }

    /**
     * Configure whether to attempt to extract face image
     *
     * @param displayFaceImage true if trying to extract face image should be enabled, false otherwise
     */
    public void setDisplayFaceImage(boolean displayFaceImage) {
        nativeSetDisplayFaceImage(mNativeContext, displayFaceImage);
    }

    /**
     * @return true if trying to extract face image is enabled, false otherwise
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(mNativeContext);
    }

    /**
     * Configure whether to attempt to extract signature image
     *
     * @param displaySignatureImage true if trying to extract signature image should be enabled, false otherwise
     */
    public void setDisplaySignatureImage(boolean displaySignatureImage) {
        nativeSetDisplaySignatureImage(mNativeContext, displaySignatureImage);
    }

    /**
     * @return true if trying to extract signature image is enabled, false otherwise
     */
    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(mNativeContext);
    }

    /**
     * Configure whether to attempt to extract full document image
     *
     * @param displayFullDocumentImage true if trying to extract full document image should be enabled, false otherwise
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(mNativeContext, displayFullDocumentImage);
    }

    /**
     * @return true if trying to extract full document image is enabled, false otherwise
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(mNativeContext);
    }

    /**
     * Configure whether to detect glare.
     *
     * @param detectGlare true if glare detection should be enabled, false otherwise
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(mNativeContext, detectGlare);
    }

    /**
     * @return true if glare detection is enabled, false otherwise
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(mNativeContext);
    }

    private AustrianIDFrontSideRecognizerSettings(Parcel in) {
        // Builds a new native object instead of reusing the sender's, so the unparcelled settings
        // are independent of the original.
        mNativeContext = nativeConstruct();

        // Reads six bytes in exactly the order writeToParcel writes them: sex, date of birth,
        // face, signature, full document, glare. Adding or reordering a flag means changing both
        // methods together. Any byte other than 1 reads as false.
        nativeSetExtractSex(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetDisplayFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetDisplaySignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only these six flags: nothing from the base class, and the flags argument is
        // ignored. Each flag becomes one byte, 0x01 for true and 0x00 for false, so all options on
        // gives six 0x01 bytes.
        out.writeByte(nativeShouldExtractSex(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldDisplayFaceImage(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldDisplaySignatureImage(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldDisplayFullDocumentImage(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
    }

}
