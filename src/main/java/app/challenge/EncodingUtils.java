/*
 * Static helpers: encode percent-escapes a string's bytes, hashStringSHA256 hex-encodes a message
 * digest, stringToInt and intToChecksum sum character codes, and toNumber parses a long leniently.
 * The charset, digest algorithm and fallback text they use are static fields that initStrings
 * fills when the class loads, so encode and hashStringSHA256 depend on that having run.
 */
package app.challenge;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class EncodingUtils {
    static String unsupportedEncodingResult;
    static String digestAlgorithm;
    static String charsetName;


    static {
        initStrings(false);
    }

    EncodingUtils() {
    }

    /**
     * Passing true runs the same assignments twice; either way all three fields are reassigned
     * from StringDecoder.
     */
    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        unsupportedEncodingResult = StringDecoder.decode("");
        digestAlgorithm = StringDecoder.decode("");
        charsetName = StringDecoder.decode("");
    }

    static String encode(String str) {
        try {
            byte[] bytes = str.getBytes(charsetName);
            StringBuffer stringBuffer = new StringBuffer(bytes.length);
            for (int i = 0; i < bytes.length; i++) {
                byte b = bytes[i];
                // Bytes are signed, so every byte from 0x80 up is negative and gets escaped, along
                // with controls, space, DEL, double quote, percent, apostrophe, comma and
                // backslash; a space becomes %20.
                if (b < 33 || b > 126 || b == 34 || b == 37 || b == 39 || b == 44 || b == 92) {
                    stringBuffer.append('%');
                    // Masking after the shift removes sign extension: byte 0xE9 (-23) shifts to
                    // -2, and -2 & 15 is 14, giving 'e'; forDigit yields lowercase, so subtracting
                    // 32 turns it into 'E'.
                    char forDigit = Character.forDigit((b >> 4) & 15, 16);
                    if (Character.isLetter(forDigit)) {
                        forDigit = (char) (forDigit - 32);
                    }
                    stringBuffer.append(forDigit);
                    char forDigitLow = Character.forDigit(b & 15, 16);
                    if (Character.isLetter(forDigitLow)) {
                        forDigitLow = (char) (forDigitLow - 32);
                    }
                    stringBuffer.append(forDigitLow);
                } else {
                    stringBuffer.append((char) b);
                }
            }
            return stringBuffer.toString();
        } catch (UnsupportedEncodingException e) {
            // An unknown charsetName lands here; other failures, such as a null str, return an
            // empty string.
            return unsupportedEncodingResult;
        } catch (Exception e) {
            return "";
        }
    }

    public static String hashStringSHA256(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance(digestAlgorithm);
            byte[] encodedhash = instance.digest(str.getBytes(StandardCharsets.UTF_8));

            StringBuilder hexString = new StringBuilder();
            for (byte b : encodedhash) {
                // 0xff & b maps the signed byte to 0..255, and a single digit is zero-padded, so
                // 10 becomes 0a and each byte gives two characters.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static int intToChecksum(int i) {
        // Sums the codes of the decimal text: 123 gives 49+50+51 = 150, and -5 gives 45+53 = 98.
        return stringToInt(String.valueOf(i));
    }

    static boolean isEmpty(String str) {
        return str == null || str.trim().equals("");
    }

    public static int stringToInt(String str) {
        // Null or whitespace-only input gives -1; otherwise the untrimmed string is summed,
        // skipping chars of code 128 and up, so "ab " gives 97+98+32 = 227.
        if (str != null && !str.trim().equalsIgnoreCase("")) {
            try {
                int i = 0;
                int sum = 0;
                while (i < str.length()) {
                    char charAt = str.charAt(i);
                    if (charAt < 128) {
                        sum += charAt;
                    }
                    i++;
                }
                return sum;
            } catch (Exception e) {
                return -2;
            }
        }
        return -1;
    }

    public static long toNumber(String str) {
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
