/*
 * Configures a native recognizer for the front of a New Zealand driver's licence. The class
 * declares no instance fields. Every option lives in the native object referenced by the inherited
 * mNativeContext, which each constructor creates with nativeConstruct. Each setter and getter
 * forwards to a static native method that takes that handle. Parcelling copies the ten boolean
 * options as one byte each, in a fixed order, and the Parcel constructor builds a fresh native
 * object and replays them in the same order.
 */
package com.microblink.recognizers.blinkid.newzealand.driversLicense.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings for NewZealandDLFrontRecognizer
 */
public class NewZealandDLFrontRecognizerSettings extends RecognizerSettings {

    /**
     * The inherited builders derive all three names from the shared prefix "NewZealandDLFront", so
     * they differ only by which builder is used.
     */
    public static final String FACE_IMAGE_NAME             = buildFaceImageName("NewZealandDLFront");
    public static final String FULL_DOCUMENT_IMAGE         = buildFullDocumentImageName("NewZealandDLFront");
    public static final String SIGNATURE_IMAGE_NAME        = buildSignatureImageName("NewZealandDLFront");

    /**
     * Each instance gets its own native settings object, and its starting values are whatever
     * nativeConstruct sets.
     */
    public NewZealandDLFrontRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Should surname be extracted
     */
    public void setExtractSurname(boolean extractSurname) {
        // Setters write straight into the native object with no Java-side check, so the paired
        // getter sees the change at once.
        nativeSetExtractSurname(mNativeContext, extractSurname);
    }

    /**
     * Will surname be extracted
     */
    public boolean shouldExtractSurname() {
        // Getters read back from the native object, so they also reflect values restored from a
        // Parcel.
        return nativeShouldExtractSurname(mNativeContext);
    }

    /**
     * Should first names be extracted
     */
    public void setExtractFirstNames(boolean extractFirstNames) {
        nativeSetExtractFirstNames(mNativeContext, extractFirstNames);
    }

    /**
     * Will first names be extracted
     */
    public boolean shouldExtractFirstNames() {
        return nativeShouldExtractFirstNames(mNativeContext);
    }

    /**
     * Should date of birth be extracted
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(mNativeContext, extractDateOfBirth);
    }

    /**
     * Will date of birth be extracted
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(mNativeContext);
    }

    /**
     * Should card issue date be extracted
     */
    public void setExtractIssueDate(boolean extractIssueDate) {
        nativeSetExtractIssueDate(mNativeContext, extractIssueDate);
    }

    /**
     * Will card issue date be extracted
     */
    public boolean shouldExtractIssueDate() {
        return nativeShouldExtractIssueDate(mNativeContext);
    }

    /**
     * Should card expiry date be extracted
     */
    public void setExtractExpiryDate(boolean extractExpiryDate) {
        nativeSetExtractExpiryDate(mNativeContext, extractExpiryDate);
    }

    /**
     * Will card expiry date be extracted
     */
    public boolean shouldExtractExpiryDate() {
        return nativeShouldExtractExpiryDate(mNativeContext);
    }

    /**
     * Should donor indicator be extracted.
     */
    public void setExtractDonorIndicator(boolean extractDonorIndicator) {
        // The donor option controls the value that getDonorIndicator in the result later reads.
        nativeSetExtractDonorIndicator(mNativeContext, extractDonorIndicator);
    }

    /**
     * Will donor indicator be extracted
     */
    public boolean shouldExtractDonorIndicator() {
        return nativeShouldExtractDonorIndicator(mNativeContext);
    }

    /**
     * Should address be extracted
     */
    public void setExtractAddress(boolean extractAddress) {
        nativeSetExtractAddress(mNativeContext, extractAddress);
    }

    /**
     * Will address be extracted
     */
    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(mNativeContext);
    }

    /**
     * Should face image be displayed or not
     */
    public void setDisplayFaceImage(boolean displayFaceImage) {
        // The display options follow the same forward-to-native pattern as the extract options and
        // are parcelled after them.
        nativeSetDisplayFaceImage(mNativeContext, displayFaceImage);
    }

    /**
     * Will the face image on the driver's license be displayed or not
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(mNativeContext);
    }

    /**
     * Should signature image be displayed or not
     */
    public void setDisplaySignatureImage(boolean displaySignature) {
        nativeSetDisplaySignatureImage(mNativeContext, displaySignature);
    }

    /**
     * Will the signature image on the driver's license be displayed or not
     */
    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(mNativeContext);
    }

    /**
     * Should full document image be displayed or not
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocument) {
        nativeSetDisplayFullDocumentImage(mNativeContext, displayFullDocument);
    }

    /**
     * Will full document image  on the driver's license be displayed or not
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(mNativeContext);
    }

    /**
     * Each native method is static and receives the handle as its first argument, so it works on
     * whichever native object the caller passes.
     */
    private static native long nativeConstruct();
    private static native void nativeSetExtractSurname(long classInstance, boolean extractSurname);
    private static native boolean nativeShouldExtractSurname(long classInstance);
    private static native void nativeSetExtractFirstNames(long classInstance, boolean extractFirstNames);
    private static native boolean nativeShouldExtractFirstNames(long classInstance);
    private static native void nativeSetExtractDateOfBirth(long classInstance, boolean extractDateOfBirth);
    private static native boolean nativeShouldExtractDateOfBirth(long classInstance);
    private static native void nativeSetExtractIssueDate(long classInstance, boolean extractIssueDate);
    private static native boolean nativeShouldExtractIssueDate(long classInstance);
    private static native void nativeSetExtractExpiryDate(long classInstance, boolean extractExpiryDate);
    private static native boolean nativeShouldExtractExpiryDate(long classInstance);
    private static native void nativeSetExtractDonorIndicator(long classInstance, boolean extractDonorIndicator);
    private static native boolean nativeShouldExtractDonorIndicator(long classInstance);
    private static native void nativeSetExtractAddress(long classInstance, boolean extractAddress);
    private static native boolean nativeShouldExtractAddress(long classInstance);
    private static native void nativeSetDisplayFaceImage(long classInstance, boolean displayFaceImage);
    private static native boolean nativeShouldDisplayFaceImage(long classInstance);
    private static native void nativeSetDisplaySignatureImage(long classInstance, boolean displaySignature);
    private static native boolean nativeShouldDisplaySignatureImage(long classInstance);
    private static native void nativeSetDisplayFullDocumentImage(long classInstance, boolean displayFullDocument);
    private static native boolean nativeShouldDisplayFullDocumentImage(long classInstance);

    /* **************************************************************************
                                     Parcelable
     ***************************************************************************/

    /**
     * This method is required for implementation of Parcelable interface
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in the Parcel constructor. For example,
        // surname true and first names false write the bytes 1 and 0, which read back as true and
        // false in that order.
        parcel.writeByte(nativeShouldExtractSurname(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldExtractFirstNames(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldExtractIssueDate(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldExtractExpiryDate(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldExtractDonorIndicator(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldExtractAddress(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldDisplayFaceImage(mNativeContext) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldDisplaySignatureImage(mNativeContext) ? (byte) 1 : 0);
        // This is the tenth and last byte, so each Parcel carries exactly ten bytes for these
        // settings.
        parcel.writeByte(nativeShouldDisplayFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * This method is required for implementation of Parcelable interface
     */
    private NewZealandDLFrontRecognizerSettings(Parcel parcel) {
        // A new native object is created rather than shared with the source, so the two copies
        // change independently afterwards.
        mNativeContext = nativeConstruct();
        // Only a byte equal to 1 reads as true, and any other value reads as false.
        nativeSetExtractSurname(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractFirstNames(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractDateOfBirth(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractIssueDate(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractExpiryDate(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractDonorIndicator(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractAddress(mNativeContext, parcel.readByte() == 1);
        nativeSetDisplayFaceImage(mNativeContext, parcel.readByte() == 1);
        nativeSetDisplaySignatureImage(mNativeContext, parcel.readByte() == 1);
        // This last read pairs with the last write; adding an option means appending it at the
        // same position in both methods.
        nativeSetDisplayFullDocumentImage(mNativeContext, parcel.readByte() == 1);
    }

    /**
     * This method is required for implementation of Parcelable interface
     */
    public static final Parcelable.Creator<NewZealandDLFrontRecognizerSettings> CREATOR = new Parcelable.Creator<NewZealandDLFrontRecognizerSettings>() {
        @Override
        public NewZealandDLFrontRecognizerSettings createFromParcel(Parcel parcel) {
            // Delegates to the private constructor, which consumes the ten bytes in order.
            return new NewZealandDLFrontRecognizerSettings(parcel);
        }
        @Override
        public NewZealandDLFrontRecognizerSettings[] newArray(int i) {
            // Returns an array of the requested size with every slot null, as Parcelable expects.
            return new NewZealandDLFrontRecognizerSettings[i];
        }
    };

}
