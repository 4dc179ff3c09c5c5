/*
 * Stand-in for Microblink's payment-card recognizer (not served by the Maven registry). Without a
 * licence no card is read: its result is Empty, with no number, CVV, owner or expiry date.
 */
package com.microblink.blinkcard.entities.recognizers.blinkcard;

import com.microblink.blinkcard.entities.recognizers.Recognizer;

public final class BlinkCardRecognizer extends Recognizer<BlinkCardRecognizer.Result> {
    private final Result result = new Result();

    @Override
    public Result getResult() {
        return result;
    }

    public static final class Result extends Recognizer.Result {
        public String getCardNumber() {
            return "";
        }

        public String getCvv() {
            return "";
        }

        public String getOwner() {
            return "";
        }

        public DateResult getExpiryDate() {
            return new DateResult();
        }
    }

    /** A read date; null when none was read. */
    public static final class DateResult {
        public Date getDate() {
            return null;
        }
    }

    public abstract static class Date {
        public abstract int getMonth();

        public abstract int getYear();
    }
}
