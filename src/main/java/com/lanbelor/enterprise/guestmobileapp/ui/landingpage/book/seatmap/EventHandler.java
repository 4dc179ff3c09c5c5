/*
 * Three small immutable message classes, each wrapping one final value set in its constructor.
 * With an EventBus such as the one GlobalBus returns, subscribers receive a message according to
 * its class, so the class itself tells which kind of message arrived.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.BundleResponseModal;

public class EventHandler {

    public static class ActivityFragmentMessage {

        /**
         * Typed as Object, so a receiver must cast the passenger to whatever type the sender
         * wrapped.
         */
        private final Object passenger;

        public ActivityFragmentMessage(Object passenger) {
            this.passenger = passenger;
        }

        public Object getPassenger() {
            return passenger;
        }
    }
    
    public static class SessionTimeoutMessage {

        /**
         * Fixed for the life of each message, so reporting a different validity needs a new
         * SessionTimeoutMessage.
         */
        private final boolean isSessionValid;

        public SessionTimeoutMessage(boolean isSessionValid) {
            this.isSessionValid = isSessionValid;
        }

        public boolean getSessionValidity() {
            return isSessionValid;
        }
    }


    public static class UpdateBundleFragment {

        private final BundleResponseModal bundleResponseModal;

        public UpdateBundleFragment(BundleResponseModal bundleResponseModal) {
            this.bundleResponseModal = bundleResponseModal;
        }

        public BundleResponseModal getBundleResponseModal() {
            return bundleResponseModal;
        }

    }

}
