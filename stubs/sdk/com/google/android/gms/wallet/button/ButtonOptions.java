/*
 * Stand-in for Google Pay's ButtonOptions (play-services-wallet is not served by the Maven
 * registry): the button's type, payment methods and corner radius.
 */
package com.google.android.gms.wallet.button;

public final class ButtonOptions {
    private int buttonType;
    private String allowedPaymentMethods;
    private int cornerRadius;

    private ButtonOptions() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ButtonOptions options = new ButtonOptions();

        public Builder setButtonType(int buttonType) {
            options.buttonType = buttonType;
            return this;
        }

        public Builder setAllowedPaymentMethods(String allowedPaymentMethods) {
            options.allowedPaymentMethods = allowedPaymentMethods;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            options.cornerRadius = cornerRadius;
            return this;
        }

        public ButtonOptions build() {
            return options;
        }
    }
}
