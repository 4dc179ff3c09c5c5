/*
 * Holds the options of a recognizer for the front of an Indonesian ID card inside a native object,
 * reached through the inherited nativeHandle. Each public setter and getter forwards straight to a
 * static native method, passing that handle, so the Java object keeps no copy of the flags.
 * writeToParcel saves the nineteen boolean options as one byte each. The private Parcel
 * constructor, reached through CREATOR, builds a fresh native object and replays those bytes in
 * the same order, so the two lists must stay aligned.
 */
package com.microblink.recognizers.blinkid.indonesia.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

public class IndonesianIDFrontRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

    /**
     * The three image names are computed once, when the class loads, from the same key string.
     * They differ only in which resolver helper is called, so each image kind gets its own name
     * under this recognizer's key.
     */
    public static final String PORTRAIT_IMAGE_NAME = resolveImageName("IndonesianIDFront");
    public static final String FULL_DOCUMENT_IMAGE_NAME = resolveFullImageName("IndonesianIDFront");
    public static final String SIGNATURE_IMAGE_NAME = resolveSignatureName("IndonesianIDFront");


    /** Construct new Settings */
    public IndonesianIDFrontRecognizerSettings() {
        // Every instance gets its own native object, and the handle stored here is its only link
        // to it. Every accessor below passes this handle, so they all rely on this assignment
        // having run first.
        nativeHandle = nativeConstruct();
    }

    /**
     * The value goes straight into native state, and the matching should method reads it back from
     * there. A later set with a different value replaces the earlier one, and no Java field can
     * fall out of step.
     */
    public void setExtractCity(boolean extractCity) {
        nativeSetExtractCity(nativeHandle, extractCity);
    }

    /**
     * Returns whatever the native object currently holds: either the value last set, or the native
     * default if no setter has been called on this instance.
     */
    public boolean shouldExtractCity() {
        return nativeShouldExtractCity(nativeHandle);
    }

    public void setExtractName(boolean extractName) {
        nativeSetExtractName(nativeHandle, extractName);
    }

    public boolean shouldExtractName() {
        return nativeShouldExtractName(nativeHandle);
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(nativeHandle, extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(nativeHandle);
    }

    public void setExtractBloodType(boolean extractBloodType) {
        nativeSetExtractBloodType(nativeHandle, extractBloodType);
    }

    public boolean shouldExtractBloodType() {
        return nativeShouldExtractBloodType(nativeHandle);
    }

    public void setExtractAddress(boolean extractAddress) {
        nativeSetExtractAddress(nativeHandle, extractAddress);
    }

    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(nativeHandle);
    }

    /**
     * RT, RW and KelDesa are named here as they appear in the native method names. Like the
     * others, each is an independent flag stored in the native object.
     */
    public void setExtractRT(boolean extractRT) {
        nativeSetExtractRT(nativeHandle, extractRT);
    }

    public boolean shouldExtractRT() {
        return nativeShouldExtractRT(nativeHandle);
    }

    public void setExtractRW(boolean extractRW) {
        nativeSetExtractRW(nativeHandle, extractRW);
    }

    public boolean shouldExtractRW() {
        return nativeShouldExtractRW(nativeHandle);
    }

    public void setExtractKelDesa(boolean kelDesa) {
        nativeSetExtractKelDesa(nativeHandle, kelDesa);
    }

    public boolean shouldExtractKelDesa() {
        return nativeShouldExtractKelDesa(nativeHandle);
    }

    public void setExtractDistrict(boolean extractDistrict) {
        nativeSetExtractDistrict(nativeHandle, extractDistrict);
    }

    public boolean shouldExtractDistrict() {
        return nativeShouldExtractDistrict(nativeHandle);
    }

    public void setExtractReligion(boolean extractReligion) {
        nativeSetExtractReligion(nativeHandle, extractReligion);
    }

    public boolean shouldExtractReligion() {
        return nativeShouldExtractReligion(nativeHandle);
    }

    public void setExtractMaritalStatus(boolean extractMaritalStatus) {
        nativeSetExtractMaritalStatus(nativeHandle, extractMaritalStatus);
    }

    public boolean shouldExtractMaritalStatus() {
        return nativeShouldExtractMaritalStatus(nativeHandle);
    }

    public void setExtractOccupation(boolean extractOccupation) {
        nativeSetExtractOccupation(nativeHandle, extractOccupation);
    }

    public boolean shouldExtractOccupation() {
        return nativeShouldExtractOccupation(nativeHandle);
    }

    public void setExtractCitizenship(boolean extractCitizenship) {
        nativeSetExtractCitizenship(nativeHandle, extractCitizenship);
    }

    public boolean shouldExtractCitizenship() {
        return nativeShouldExtractCitizenship(nativeHandle);
    }

    /**
     * ValidUntil and ValidUntilPermanent use separate native setters and getters, so enabling one
     * does not change the other as far as this class is concerned.
     */
    public void setExtractValidUntil(boolean extractValidUntil) {
        nativeSetExtractValidUntil(nativeHandle, extractValidUntil);
    }

    public boolean shouldExtractValidUntil() {
        return nativeShouldExtractValidUntil(nativeHandle);
    }

    public void setExtractValidUntilPermanent(boolean extractValidUntilPermanent) {
        nativeSetExtractValidUntilPermanent(nativeHandle, extractValidUntilPermanent);
    }

    public boolean shouldExtractValidUntilPermanent() {
        return nativeShouldExtractValidUntilPermanent(nativeHandle);
    }

    /**
     * The three display flags act on the face, full document and signature images whose names are
     * resolved in the constants above. Each is stored natively, just like the extraction flags.
     */
    public void setDisplayFaceImage(boolean displayFaceImage) {
        nativeSetDisplayFaceImage(nativeHandle, displayFaceImage);
    }

    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeHandle);
    }

    /**
     * The parameter is forwarded as the full-document image flag, whatever its name says.
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentFace) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentFace);
    }

    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    public void setDisplaySignatureImage(boolean displaySignatureImage) {
        nativeSetDisplaySignatureImage(nativeHandle, displaySignatureImage);
    }

    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(nativeHandle);
    }

    /**
     * Glare detection is the last flag in both the parcel write order and the parcel read order.
     * Any new flag must be placed at the same position in both lists.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Used only through CREATOR. It first allocates a new native object, so the restored instance
     * never shares a handle with the one that was written. It then reads exactly nineteen bytes in
     * the fixed order used by writeToParcel. A byte counts as true only when it equals 1, so every
     * other value gives false. For example, the bytes 1, 0 at the start set extractCity to true
     * and extractName to false.
     */
    private IndonesianIDFrontRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        // Each readByte consumes the next byte of the parcel. Reordering these lines without also
        // reordering writeToParcel would send every later value to the wrong option.
        nativeSetExtractCity(nativeHandle, in.readByte() == 1);
        nativeSetExtractName(nativeHandle, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(nativeHandle, in.readByte() == 1);
        nativeSetExtractBloodType(nativeHandle, in.readByte() == 1);
        nativeSetExtractAddress(nativeHandle, in.readByte() == 1);
        nativeSetExtractRT(nativeHandle, in.readByte() == 1);
        nativeSetExtractRW(nativeHandle, in.readByte() == 1);
        nativeSetExtractKelDesa(nativeHandle, in.readByte() == 1);
        nativeSetExtractDistrict(nativeHandle, in.readByte() == 1);
        nativeSetExtractReligion(nativeHandle, in.readByte() == 1);
        nativeSetExtractMaritalStatus(nativeHandle, in.readByte() == 1);
        nativeSetExtractOccupation(nativeHandle, in.readByte() == 1);
        nativeSetExtractCitizenship(nativeHandle, in.readByte() == 1);
        nativeSetExtractValidUntil(nativeHandle, in.readByte() == 1);
        nativeSetExtractValidUntilPermanent(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplaySignatureImage(nativeHandle, in.readByte() == 1);
        // This is the nineteenth and last byte. If the writer produced fewer bytes, the values
        // read from this point on no longer match the options they are applied to.
        nativeSetDetectGlare(nativeHandle,in.readByte() == 1);
    }

    /**
     * Writes the current native value of each option as a single byte, nineteen bytes in all. The
     * flags argument is not used. Nothing else is written, so the reader knows the layout only
     * from this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A true value becomes (byte) 1 and a false value becomes (byte) 0. This is the exact
        // encoding the reading constructor checks with == 1.
        dest.writeByte((byte)(nativeShouldExtractCity(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractName(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractPlaceOfBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractBloodType(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractAddress(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractRT(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractRW(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractKelDesa(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractDistrict(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractReligion(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractMaritalStatus(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractOccupation(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractCitizenship(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractValidUntil(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractValidUntilPermanent(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldDisplayFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldDisplaySignatureImage(nativeHandle) ? 1 : 0));
        // This position matches the detectGlare read in the Parcel constructor, the last byte of
        // the layout.
        dest.writeByte((byte)(nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * Android looks up this static field by name to rebuild the object. createFromParcel hands the
     * whole parcel to the private constructor, which does all of the decoding.
     */
    public static final Parcelable.Creator<IndonesianIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<IndonesianIDFrontRecognizerSettings>() {
        @Override
        public IndonesianIDFrontRecognizerSettings createFromParcel(Parcel in) {
            return new IndonesianIDFrontRecognizerSettings(in);
        }

        @Override
        public IndonesianIDFrontRecognizerSettings[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. The framework fills
            // it in itself.
            return new IndonesianIDFrontRecognizerSettings[size];
        }
    };

    /**
     * Allocates the native settings object and returns its address as a long. Both constructors
     * store the result in nativeHandle before calling any other native method.
     */
    private static native long nativeConstruct();

    /**
     * Every native accessor is static and takes the handle explicitly as nativeContext. They
     * therefore act on whichever native object the caller passes in, not on this instance
     * implicitly, and each one comes as a set-and-read pair.
     */
    private native static void nativeSetExtractCity(long nativeContext, boolean extractCity);
    private native static boolean nativeShouldExtractCity(long nativeContext);
    private native static void nativeSetExtractName(long nativeContext, boolean extractName);
    private native static boolean nativeShouldExtractName(long nativeContext);
    private native static void nativeSetExtractPlaceOfBirth(long nativeContext, boolean extractPlaceOfBirth);
    private native static boolean nativeShouldExtractPlaceOfBirth(long nativeContext);
    private native static void nativeSetExtractBloodType(long nativeContext, boolean extractBloodType);
    private native static boolean nativeShouldExtractBloodType(long nativeContext);
    private native static void nativeSetExtractAddress(long nativeContext, boolean extractAddress);
    private native static boolean nativeShouldExtractAddress(long nativeContext);
    private native static void nativeSetExtractRT(long nativeContext, boolean extractRT);
    private native static boolean nativeShouldExtractRT(long nativeContext);
    private native static void nativeSetExtractRW(long nativeContext, boolean extractRW);
    private native static boolean nativeShouldExtractRW(long nativeContext);
    private native static void nativeSetExtractKelDesa(long nativeContext, boolean extractKelDesa);
    private native static boolean nativeShouldExtractKelDesa(long nativeContext);
    private native static void nativeSetExtractDistrict(long nativeContext, boolean extractDistrict);
    private native static boolean nativeShouldExtractDistrict(long nativeContext);
    private native static void nativeSetExtractReligion(long nativeContext, boolean extractReligion);
    private native static boolean nativeShouldExtractReligion(long nativeContext);
    private native static void nativeSetExtractMaritalStatus(long nativeContext, boolean extractMaritalStatus);
    private native static boolean nativeShouldExtractMaritalStatus(long nativeContext);
    private native static void nativeSetExtractOccupation(long nativeContext, boolean extractOccupation);
    private native static boolean nativeShouldExtractOccupation(long nativeContext);
    private native static void nativeSetExtractCitizenship(long nativeContext, boolean extractCitizenship);
    private native static boolean nativeShouldExtractCitizenship(long nativeContext);
    private native static void nativeSetExtractValidUntil(long nativeContext, boolean extractValidUntil);
    private native static boolean nativeShouldExtractValidUntil(long nativeContext);
    private native static void nativeSetExtractValidUntilPermanent(long nativeContext, boolean extractValidUntilPermanent);
    private native static boolean nativeShouldExtractValidUntilPermanent(long nativeContext);
    private native static void nativeSetDisplayFaceImage(long nativeContext, boolean displayFaceImage);
    private native static boolean nativeShouldDisplayFaceImage(long nativeContext);
    private native static void nativeSetDisplayFullDocumentImage(long nativeContext, boolean displayFullDocumentImage);
    private native static boolean nativeShouldDisplayFullDocumentImage(long nativeContext);
    private native static void nativeSetDisplaySignatureImage(long nativeContext, boolean displaySignatureImage);
    private native static boolean nativeShouldDisplaySignatureImage(long nativeContext);
    private native static void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private native static boolean nativeShouldDetectGlare(long nativeContext);
}
