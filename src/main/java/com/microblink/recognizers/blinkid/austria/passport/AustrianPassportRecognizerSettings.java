package com.microblink.recognizers.blinkid.austria.passport;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Holds fifteen on/off flags, all stored in the native object behind mNativeContext. Getters query
 * native code on every call rather than reading a Java copy.
 */
public class AustrianPassportRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

    /**
     * All three image keys are built from the prefix "AustrianPassport". Changing it changes the
     * names the images are stored and looked up under.
     */
    public static final String FACE_IMAGE_NAME = faceImageKey("AustrianPassport");
    public static final String SIGNATURE_IMAGE_NAME = signatureImageKey("AustrianPassport");
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageKey("AustrianPassport");

    public static final Parcelable.Creator<AustrianPassportRecognizerSettings> CREATOR = new Parcelable.Creator<AustrianPassportRecognizerSettings>() {
        public final AustrianPassportRecognizerSettings createFromParcel(Parcel in) {
            return new AustrianPassportRecognizerSettings(in);
        }

        public final AustrianPassportRecognizerSettings[] newArray(int size) {
            return new AustrianPassportRecognizerSettings[size];
        }
    };

    // native methods start here
    private static native long nativeConstruct();

    /**
     * The native methods come in setter/getter pairs, one pair per flag. A new pair must also be
     * added to both the Parcel constructor and writeToParcel, or parceled settings silently lose
     * that flag.
     */
    private static native void nativeSetExtractSurname(long context, boolean extractSurname);

    private static native boolean nativeShouldExtractSurname(long context);

    private static native void nativeSetExtractName(long context, boolean extractName);

    private static native boolean nativeShouldExtractName(long context);

    private static native void nativeSetExtractNationality(long context, boolean extractNationality);

    private static native boolean nativeShouldExtractNationality(long context);

    private static native void nativeSetExtractSex(long context, boolean extractSex);

    private static native boolean nativeShouldExtractSex(long context);

    private static native void nativeSetExtractPlaceOfBirth(long context, boolean extractPlaceOfBirth);

    private static native boolean nativeShouldExtractPlaceOfBirth(long context);

    private static native void nativeSetExtractAuthority(long context, boolean extractAuthority);

    private static native boolean nativeShouldExtractAuthority(long context);

    private static native void nativeSetExtractDateOfBirth(long context, boolean extractDob);

    private static native boolean nativeShouldExtractDateOfBirth(long context);

    private static native void nativeSetExtractDateOfIssue(long context, boolean extractDateOfIssue);

    private static native boolean nativeShouldExtractDateOfIssue(long context);

    private static native void nativeSetExtractDateOfExpiry(long context, boolean extractDateOfExpiry);

    private static native boolean nativeShouldExtractDateOfExpiry(long context);

    private static native void nativeSetExtractHeight(long context, boolean extractHeight);

    private static native boolean nativeShouldExtractHeight(long context);

    private static native void nativeSetExtractPassportNumber(long context, boolean extractPassportNumber);

    private static native boolean nativeShouldExtractPassportNumber(long context);

    private static native void nativeSetDisplaySignatureImage(long context, boolean displaySignatureImage);

    private static native boolean nativeShouldDisplaySignatureImage(long context);

    private static native void nativeSetDisplayFaceImage(long context, boolean displayFaceImage);

    private static native boolean nativeShouldDisplayFaceImage(long context);

    private static native void nativeSetDisplayFullDocumentImage(long context, boolean displayFullDocumentImage);

    private static native boolean nativeShouldDisplayFullDocumentImage(long context);

    private static native void nativeSetDetectGlare(long context, boolean detectGlare);

    private static native boolean nativeShouldDetectGlare(long context);

    // native methods end here

    public AustrianPassportRecognizerSettings() {
        super();
        // This must run before any accessor, since every setter and getter passes mNativeContext
        // straight to native code.
        mNativeContext = nativeConstruct();
    }

    /**
     * Configure whether to extract surname
     *
     * @param extractSurname true if surname should be extracted, false otherwise
     */
    public void setExtractSurname(boolean extractSurname) {
        // Setters write to the native object immediately. This class has no separate apply step,
        // so the last call before use wins.
        nativeSetExtractSurname(mNativeContext, extractSurname);
    }

    /**
     * @return true if surname should be extracted, false otherwise
     */
    public boolean shouldExtractSurname() {
        return nativeShouldExtractSurname(mNativeContext);
    }

    /**
     * Configure whether to extract name
     *
     * @param extractName true if name should be extracted, false otherwise
     */
    public void setExtractName(boolean extractName) {
        nativeSetExtractName(mNativeContext, extractName);
    }

    /**
     * @return true if name should be extracted, false otherwise
     */
    public boolean shouldExtractName() {
        return nativeShouldExtractName(mNativeContext);
    }

    /**
     * Configure whether to extract nationality
     *
     * @param extractNationality true if nationality should be extracted, false otherwise
     */
    public void setExtractNationality(boolean extractNationality) {
        nativeSetExtractNationality(mNativeContext, extractNationality);
    }

    /**
     * @return true if nationality should be extracted, false otherwise
     */
    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(mNativeContext);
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
     * Configure whether to extract place of birth
     *
     * @param extractPlaceOfBirth true if place of birth should be extracted, false otherwise
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(mNativeContext, extractPlaceOfBirth);
    }

    /**
     * @return true if place of birth should be extracted, false otherwise
     */
    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(mNativeContext);
    }

    /**
     * Configure whether to extract authority
     *
     * @param extractAuthority true if authority should be extracted, false otherwise
     */
    public void setExtractAuthority(boolean extractAuthority) {
        nativeSetExtractAuthority(mNativeContext, extractAuthority);
    }

    /**
     * @return true if authority should be extracted, false otherwise
     */
    public boolean shouldExtractAuthority() {
        return nativeShouldExtractAuthority(mNativeContext);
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
     * Configure whether to extract date of issue
     *
     * @param extractDateOfIssue true if date of issue should be extracted, false otherwise
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        nativeSetExtractDateOfIssue(mNativeContext, extractDateOfIssue);
    }

    /**
     * @return true if date of issue should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(mNativeContext);
    }

    /**
     * Configure whether to extract date of expiry
     *
     * @param extractDateOfExpiry true if date of expiry should be extracted, false otherwise
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        nativeSetExtractDateOfExpiry(mNativeContext, extractDateOfExpiry);
    }

    /**
     * @return true if date of expiry should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(mNativeContext);
    }

    /**
     * Configure whether to extract height
     *
     * @param extractHeight true if height should be extracted, false otherwise
     */
    public void setExtractHeight(boolean extractHeight) {
        nativeSetExtractHeight(mNativeContext, extractHeight);
    }

    /**
     * @return true if height should be extracted, false otherwise
     */
    public boolean shouldExtractHeight() {
        return nativeShouldExtractHeight(mNativeContext);
    }

    /**
     * Configure whether to extract passport number
     *
     * @param extractPassportNumber true if passport number should be extracted, false otherwise
     */
    public void setExtractPassportNumber(boolean extractPassportNumber) {
        nativeSetExtractPassportNumber(mNativeContext, extractPassportNumber);
    }

    /**
     * @return true if passport number should be extracted, false otherwise
     */
    public boolean shouldExtractPassportNumber() {
        return nativeShouldExtractPassportNumber(mNativeContext);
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

    private AustrianPassportRecognizerSettings(Parcel in) {
        // A new native object is built for the receiver, so changes made after unparcelling do not
        // touch the sender's settings.
        mNativeContext = nativeConstruct();

        // Fifteen bytes are read in exactly the order writeToParcel writes them. If a byte is
        // missing or shifted, every later flag takes its neighbour's value. Any byte other than 1
        // reads as false.
        nativeSetExtractSurname(mNativeContext, in.readByte() == 1);
        nativeSetExtractName(mNativeContext, in.readByte() == 1);
        nativeSetExtractNationality(mNativeContext, in.readByte() == 1);
        nativeSetExtractSex(mNativeContext, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractAuthority(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfIssue(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(mNativeContext, in.readByte() == 1);
        nativeSetExtractHeight(mNativeContext, in.readByte() == 1);
        nativeSetExtractPassportNumber(mNativeContext, in.readByte() == 1);
        // Here the image flags run signature, face, full document, unlike the front-side settings.
        // Only agreement with writeToParcel matters, not agreement with the other class.
        nativeSetDisplaySignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetDisplayFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each flag becomes one byte, 0x01 for true and 0x00 for false, so a parcel with every
        // option on is fifteen 0x01 bytes. The flags argument is ignored and no base-class state
        // is written, matching a constructor that reads none.
        out.writeByte(nativeShouldExtractSurname(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldExtractName(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldExtractNationality(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldExtractSex(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldExtractPlaceOfBirth(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldExtractAuthority(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldExtractDateOfIssue(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldExtractDateOfExpiry(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldExtractHeight(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldExtractPassportNumber(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldDisplaySignatureImage(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldDisplayFaceImage(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        out.writeByte(nativeShouldDisplayFullDocumentImage(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
        // Glare is the last byte on both sides. A flag appended after it needs its read appended
        // after the glare read in the Parcel constructor.
        out.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 0x01 : (byte) 0x00);
    }

}
