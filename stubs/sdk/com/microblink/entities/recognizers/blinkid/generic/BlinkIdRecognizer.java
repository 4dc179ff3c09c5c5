/*
 * Stand-in for Microblink's identity-document recognizer (BlinkID, not served by the Maven
 * registry). Without a licence no document is read: its result is Empty, of no document class, with
 * empty names, numbers and nationality and no expiry date.
 */
package com.microblink.entities.recognizers.blinkid.generic;

import com.microblink.entities.recognizers.Recognizer;

public final class BlinkIdRecognizer extends Recognizer<BlinkIdRecognizer.Result> {
    private final Result result = new Result();

    @Override
    public Result getResult() {
        return result;
    }

    public static final class Result {
        public ClassInfo getClassInfo() {
            return new ClassInfo();
        }

        public DateResult getDateOfExpiry() {
            return new DateResult();
        }

        public String getFirstName() {
            return "";
        }

        public String getLastName() {
            return "";
        }

        public String getDocumentNumber() {
            return "";
        }

        public String getNationality() {
            return "";
        }
    }

    /** The kind of document read and its issuing country. */
    public static final class ClassInfo {
        public enum Type {
            NONE, PASSPORT
        }

        public Type getType() {
            return Type.NONE;
        }

        public String getIsoAlpha2CountryCode() {
            return "";
        }
    }

    /** A read date; null when none was read. */
    public static final class DateResult {
        public Object getDate() {
            return null;
        }
    }
}
