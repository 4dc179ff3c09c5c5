package com.microblink.blinkcard.fragment.overlay.blinkcard.scanlineui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkcard.fragment.overlay.OverlayStringsBuilder;
import com.microblink.blinkcard.library.R;

/**
 * Defines strings for the scan instructions and the glare message used in {@link ScanLineOverlayView}.
 */
public class ScanLineOverlayStrings implements Parcelable {

    /**
     * Required by Parcelable; rebuilds an instance through the private Parcel constructor.
     */
    public static final Creator<ScanLineOverlayStrings> CREATOR = new Creator<ScanLineOverlayStrings>() {
        @Override
        public ScanLineOverlayStrings createFromParcel(Parcel in) {
            return new ScanLineOverlayStrings(in);
        }

        @Override
        public ScanLineOverlayStrings[] newArray(int size) {
            return new ScanLineOverlayStrings[size];
        }
    };

    /**
     * Package-private so ScanLineOverlayView reads the strings directly; they cannot change after
     * construction.
     */
    final String frontSideInstructions;
    final String flipCardInstructions;
    final String glareMessage;

    /**
     * Reached only from Builder.build, so every instance starts from the builder's defaults plus
     * any overrides.
     */
    private ScanLineOverlayStrings(String frontSideInstructions, String flipCardInstructions, String glareMessage) {
        this.frontSideInstructions = frontSideInstructions;
        this.flipCardInstructions = flipCardInstructions;
        this.glareMessage = glareMessage;
    }

    /**
     * Must read in the same order writeToParcel writes: front side, flip card, glare. Reordering
     * only one side swaps the texts after unparceling.
     */
    private ScanLineOverlayStrings(Parcel in) {
        this.frontSideInstructions = in.readString();
        this.flipCardInstructions = in.readString();
        this.glareMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor.
        dest.writeString(this.frontSideInstructions);
        dest.writeString(this.flipCardInstructions);
        dest.writeString(this.glareMessage);
    }

    /**
     * Builder class for {@link ScanLineOverlayStrings}
     */
    public static class Builder extends OverlayStringsBuilder<Builder, Builder.Key> {

        /**
         * Each key gets a resource default in the constructor, so build reads a value for every
         * key even when no setter is called.
         */
        enum Key {
            FRONT_SIDE_INSTRUCTIONS,
            FLIP_CARD_INSTRUCTIONS,
            GLARE_MESSAGE
        }

        /**
         * Creates a builder for {@link ScanLineOverlayStrings} and initializes it with resources from provided
         * context.
         *
         * @param context
         *            android context which is used to load resources from
         */
        public Builder(Context context) {
            super(context);

            // Defaults come from the given context's resources, so they follow that context's
            // locale.
            setValue(Key.FRONT_SIDE_INSTRUCTIONS, getDefaultString(R.string.mb_instructions_scan_front_side));

            setValue(Key.FLIP_CARD_INSTRUCTIONS, getDefaultString(R.string.mb_instructions_flip_card));

            setValue(Key.GLARE_MESSAGE, getDefaultString(R.string.mb_blink_card_glare));
        }

        /**
         * Builds the {@link ScanLineOverlayStrings} with configured properties
         *
         * @return newly built {@link ScanLineOverlayStrings}
         */
        public ScanLineOverlayStrings build() {
            return new ScanLineOverlayStrings(
                    getValue(Key.FRONT_SIDE_INSTRUCTIONS),
                    getValue(Key.FLIP_CARD_INSTRUCTIONS),
                    getValue(Key.GLARE_MESSAGE)
            );
        }

        /**
         * Sets the text that will be displayed when flipping the document.
         *
         * @param flipCardInstructions the string for the text
         * @return this {@link Builder} instance
         */
        public Builder setFlipCardInstructions(String flipCardInstructions) {
            return setValue(Key.FLIP_CARD_INSTRUCTIONS, flipCardInstructions);
        }

        /**
         * Sets the text that will be displayed when scanning the front side of the document.
         *
         * @param frontSideInstructions the string for the text
         * @return this {@link Builder} instance
         */
        public Builder setFrontSideInstructions(String frontSideInstructions) {
            return setValue(Key.FRONT_SIDE_INSTRUCTIONS, frontSideInstructions);
        }

        /**
         * Sets the text that will be displayed in the snackbar shown while the torch is enabled.
         *
         * @param glareMessage the string for the text
         * @return this {@link Builder} instance
         */
        public Builder setGlareMessage(String glareMessage) {
            return setValue(Key.GLARE_MESSAGE, glareMessage);
        }
    }
}
