/*
 * Static helpers that check form-field strings against regular expressions, supply Android input
 * filters for name fields, and turn date-time strings into display text. Most boolean checks pass
 * a value and a pattern to one of two private isValid overloads. The two overloads treat an
 * optional field differently: the three-argument one first rejects empty text, and the
 * four-argument one accepts any value once the field is optional. Each date helper builds its
 * SimpleDateFormat within the call and answers a parse failure with a fixed fallback such as
 * "0h:00m", "" or null. The class holds only constant patterns and the two filter fields.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.text.InputFilter;
import android.text.TextUtils;

import com.fullstory.FS;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.Leg;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.Segment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class Validation {
    private static final String TAG = "Validation";

    private static final String EMAIL_REGEX = "^(([^<>()\\[\\]\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
    /**
     * Five digits that are not all zeros, with an optional hyphen and four digits that are not all
     * zeros: "12345" and "12345-6789" match, "00000" and "12345-0000" do not.
     */
    private static final String ZIP_REGEX = "(^(?!0{5})(\\d{5})(?!-?0{4})(|-\\d{4})?$)";
    /**
     * Digits only, 4 to 10 of them.
     */
    private static final String ZIP_REGEX_CA_US = "^[0-9]{4,10}$";
    /**
     * Letter, digit, letter, one space, digit, letter, digit, as in "K1A 0B1".
     */
    private static final String ZIP_ALPHANUMERIC_SPACES_CA_REGEX = "^[a-zA-Z][\\d][a-zA-Z] [\\d][a-zA-Z][\\d]$";
    private static final String ZIP_NUMERIC_HYPHEN_US_REGEX = "^[0-9]{5}(?:-[0-9]{4})?$";
    /**
     * An optional leading 1 and optional hyphens between the groups, so "1-555-123-4567" and
     * "5551234567" both match.
     */
    private static final String PHONE_REGEX_ALTERNATIVE_PATTERN = "^(1)?-?[0-9]{3}\\-?[0-9]{3}\\-?[0-9]{4}$";
    private static final String RECORD_LOCATOR_REGEX = "^[a-zA-Z0-9]{6,6}$";
    /**
     * The {0,32} bound lets the empty string match too, so a required name passes this pattern
     * when blank.
     */
    private static final String NAME_REGEX = "^[\\p{L}.\\h-']{0,32}$";
    private static final String NAME_WITH_NUMBERS_REGEX = "^[\\p{L}0-9.\\h-']{0,32}$";
    private static final String CARDHOLDER_REGEX = "^[\\p{L}.\\h-']{0,63}$";
    private static final String LOYALTY_FSN_REGEX = "^[0-9]{9,10}$";
    private static final String REDRESS_AND_KNOWN_TRAVELER_NUM_REGEX = "^[a-zA-Z0-9]{9,10}$";
    private static final String PASSPORT_REGEX = "^[a-zA-Z0-9]{1,30}$";
    private static final String TEMP_STAY_PHONE_REGEX = "^[\\d]{1,15}$";

    /**
     * The lookaheads demand a lowercase letter, an uppercase letter and a digit, and forbid
     * whitespace, over 8 to 16 characters from the listed set: "Abcdef12" matches, "abcdef12"
     * fails for lack of an uppercase letter.
     */
    private static final String PASSWRD_REGEX = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?!.*\\s)[A-Za-z\\dd$@@~!%*_#$=.+,&^\\-\"\\[\\];'{<>|:\\\\}(/)?]{8,16}$";

    private static final String ADDRESS_REGEX = "^[a-zA-Z0-9 \\-.,&#]{1,50}$";
    /**
     * A letter followed by 1 to 30 more characters, so the whole value is 2 to 31 long and a
     * single letter fails.
     */
    private static final String CITY_REGEX = "^[\\p{L}][\\p{L}\\s\\-]{1,30}$";
    private static final String ONLY_NUMBER_REGEX = "^\\d+$";
    /**
     * The next four patterns are used with matches(), so the (.)* runs let the required character
     * sit anywhere in the string.
     */
    private static final String ONE_CAPITAL_LETTER_REGEX = "(.)*[A-Z](.)*";
    private static final String ONE_SMALL_LETTER_REGEX = "(.)*[a-z](.)*";
    private static final String ONE_NUMBER_REGEX = "(.)*(\\d)(.)*";
    private static final String ONE_SPECIAL_CHARACTER_REGEX = "(.)*[@~!%*_#$=.+,&^\\-\"\\[\\];'{<>|:\\\\}(/)?](.)*";
    private static final String YMD = "([0-9]{4})-([0-9]{2})-([0-9]{2})";
    /**
     * Either 'Z' or an offset such as "+05:00".
     */
    private static final String ZONE = "(Z|(?:[\\\\+\\\\-][0-9]{2}:[0-9]{2}))";
    public static final String DT_FORMAT_ZONE = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String DT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final Pattern FORMAT_REGEX_SIMPLE = Pattern.compile(YMD + "[T ]([0-9]{2}):([0-9]{2}):([0-9]{2})");
    private static final Pattern FORMAT_REGEX_ZONE = Pattern.compile(YMD + "[T ]([0-9]{2}):([0-9]{2}):([0-9]{2})" + ZONE);

    private static final String USERNAME_MSG = "Username has a invalid format";
    private static final String PHONE_MSG = "Phone number has a invalid format";
    private static final String PHONE_REGEX_TRAVELER_AND_TEMP_STAY = "^[0-9]{1,15}$";
    private static final String PHONE_REGEX_TRAVELER_AND_TEMP_STAY_OTHER  = "^[0-9]{5,20}$";
    private static final String PHONE_REGEX_TRAVELER_AND_TEMP_STAY_US  = "^[0-9]{10,12}$";
    private static final String PASSWRD_MSG = "Password has a invalid format";
    private static final String ZIP_MSG = "Zip has a invalid format";
    private static final String NAME_MSG = "Name has a invalid format";
    private static final String ADDRESS_MSG = "Address has a invalid format";
    private static final String CITY_MSG = "City has a invalid format";

    private static final String RESIDENCY_REGEX = "^[0-9]{7,9}$";

    /**
     * The whole inserted text is tested at once, so pasting "Ann2" drops all of it rather than
     * just the digit, and any insertion over 32 characters is dropped. Deletions pass either way,
     * because the empty source also matches NAME_REGEX.
     */
    public static InputFilter filterToOnlyAllowAlphabets = (source, start, end, dest, dstart, dend) -> {
        if (source.equals("")) { // for backspace
            return source;
        }
        if (source.toString().matches(NAME_REGEX)) {
            return source;
        }
        return "";
    };
    public static InputFilter filterToOnlyAllowAlphabetsWithNumbers = (source, start, end, dest, dstart, dend) -> {
        if (source.equals("")) { // for backspace
            return source;
        }
        if (source.toString().matches(NAME_WITH_NUMBERS_REGEX)) {
            return source;
        }
        return "";
    };

    /**
     * With required false this returns true for any value, null included, without matching.
     */
    public static boolean isEmailAddress(String eValue, boolean required) {
        return isValid(eValue, EMAIL_REGEX, USERNAME_MSG,  required);
    }
    public static boolean isPassword(String eValue, boolean required){
        return isValid(eValue, PASSWRD_REGEX,PASSWRD_MSG, required);
    }
    public static boolean isValidTravelAndTempStayPhoneNumber(String eValue, boolean required) {
        return isValid(eValue, PHONE_REGEX_TRAVELER_AND_TEMP_STAY, PHONE_MSG,  required);
    }
    public static boolean isValidTravelAndTempStayUSPhoneNumber(String eValue, boolean required) {
        return isValid(eValue, PHONE_REGEX_TRAVELER_AND_TEMP_STAY_US, PHONE_MSG,  required);
    }
    public static boolean isValidTravelAndTempStayOtherPhoneNumber(String eValue, boolean required) {
        return isValid(eValue, PHONE_REGEX_TRAVELER_AND_TEMP_STAY_OTHER, PHONE_MSG,  required);
    }
    public static boolean isTempStayPhone(String phoneNumber) {
        return Pattern.matches(TEMP_STAY_PHONE_REGEX, phoneNumber);
    }
    /**
     * Uses the three-argument isValid, so an empty value fails even when the field is optional.
     */
    public static boolean isCardHolder(String eValue, boolean required) {
        return isValid(eValue, CARDHOLDER_REGEX, required);
    }
    public static boolean isZipPostalUS(String eValue, boolean required) {
        return isValid(eValue, ZIP_NUMERIC_HYPHEN_US_REGEX, required);
    }
    public static boolean isZipPostalCA(String eValue, boolean required) {
        return isValid(eValue, ZIP_ALPHANUMERIC_SPACES_CA_REGEX, required);
    }
    public static boolean isName(String eValue, boolean required){
        return isValid(eValue, NAME_REGEX, NAME_MSG, required);
    }
    public static boolean isValidLoyaltyNumber(String eValue, boolean required) {
        return isValid(eValue, LOYALTY_FSN_REGEX, required);
    }
    public static boolean isValidRedressOrKnowTravelerNumber(String eValue, boolean required) {
        return isValid(eValue, REDRESS_AND_KNOWN_TRAVELER_NUM_REGEX, required);
    }

    public static boolean isAddress(String eValue, boolean required) {
        return isValid(eValue, ADDRESS_REGEX,ADDRESS_MSG, required);
    }

    public static boolean isCity(String eValue, boolean required) {
        return isValid(eValue, CITY_REGEX, CITY_MSG, required);
    }

    // When the field is optional any value is accepted; otherwise it must match the regex
    private static boolean isValid(String editText, String regex, String errMsg, boolean required) {
        return !required || Pattern.matches(regex, editText);
    }

    /**
     * Blank input is refused before the required flag is read: isValid("", PASSPORT_REGEX, false)
     * is false, while isValid("??", PASSPORT_REGEX, false) is true.
     */
    private static boolean isValid(String editText, String regex, boolean required) {
        if (TextUtils.isEmpty(editText)) {
            return false;
        }
        return !required || Pattern.matches(regex, editText);
    }

    /**
     * Computes strDate minus dptDate and shows only the hours and minutes left after whole days: a
     * departure at 08:00:00 and a time of 10:05:00 later that day give "2h:05m".
     */
    public static String getDateDifference(String dptDate, String strDate){
        // Missing input returns "0h:0m" without padding, unlike a parse failure, which falls
        // through with zeros and yields "0h:00m".
        if(TextUtils.isEmpty(dptDate) || TextUtils.isEmpty(strDate))
            return  "0h:0m";
        // Both values are parsed in the same default time zone, so the zone cancels out of the
        // difference.
        SimpleDateFormat format = new SimpleDateFormat(DT_FORMAT);
        long hours = 0;
        long minutes = 0;
        try {
            Date d1 = format.parse(strDate);
            Date d2 = format.parse(dptDate);
            long different = d1.getTime() - d2.getTime();

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // Whole days are taken off and not shown: a gap of 26 hours prints as "2h:00m".
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            hours = different / hoursInMilli;
            different = different % hoursInMilli;

            minutes = different / minutesInMilli;
            different = different % minutesInMilli;
        } catch (ParseException e) {
            // On failure hours and minutes keep their initial zero.
            FS.log_e(TAG, "getDateDifference: ", e.getCause());
        }
        // Minutes are padded to two digits, hours are not: 3 hours 7 minutes gives "3h:07m".
        if(minutes < 10){
            return hours + "h:" +"0"+ minutes + "m";
        }
        return hours + "h:" + minutes + "m";
    }

    /**
     * Each leg overwrites the previous value, so the result is the arrival time of the last leg of
     * the last segment that has legs, or "" when the list is null or holds no legs.
     */
    public static String getArrivalUTC(List<Segment> segments) {
        String arrivalUTC = "";
        if(segments!=null) {
            for (Segment segment : segments) {
                for (Leg leg : segment.getLegs()) {
                    arrivalUTC = leg.getLegInfo().getArrivalTimeUtc();
                }
            }
        }
        return arrivalUTC;
    }

    /**
     * A value without a zone is tried first. The zone form is parsed without its zone suffix,
     * whether 'Z' or a numeric offset. Parsing and formatting both use the default time zone, so
     * the clock digits are kept: "T14:05:00" gives "2:05 PM". Any value matching neither pattern
     * gives "".
     */
    public static String convertTime(String date) {
        if (date != null) {
            try {
                if (FORMAT_REGEX_SIMPLE.matcher(date).matches()) {
                    // DT_FORMAT expects a literal 'T', so the space form allowed by the pattern is
                    // rewritten first.
                    Date dateObject = new SimpleDateFormat(DT_FORMAT, Locale.ENGLISH).parse(date.replace(' ', 'T'));
                    return new SimpleDateFormat("h:mm aa", Locale.ENGLISH).format(dateObject);
                } else if (FORMAT_REGEX_ZONE.matcher(date).matches()) {
                    Date dateObject = new SimpleDateFormat(DT_FORMAT, Locale.ENGLISH).parse(date.substring(0, 19).replace(' ', 'T'));
                    return new SimpleDateFormat("h:mm aa", Locale.ENGLISH).format(dateObject);
                }
                return "";
            } catch (ParseException e) {
                SpiritMobileApplication.getInstance().getLogger().e(TAG, e, "Error parsing date " + date);
            }
        }
        return "";
    }

    /**
     * An empty string is refused here before isEmailAddress does any matching.
     */
    public static boolean isValidPassengerInfoEmail(String email){
        if(email == null || TextUtils.isEmpty(email)) {
            return false;
        }
        return isEmailAddress(email,true);
    }
    /**
     * Null passes only when the field is optional; any other value passes unchecked when optional,
     * and otherwise must match the alternative phone pattern.
     */
    public static boolean isPassengerInfoPhone(String eValue, boolean required) {
        if (eValue == null)
            return  !required;
        return isValid(eValue, PHONE_REGEX_ALTERNATIVE_PATTERN, PHONE_MSG,  required);
    }
    /**
     * Empty input is refused, then the value must be 4 to 10 digits.
     */
    public static boolean isValidPassengerInfoZipCAUS(String zip){
        if(zip == null || TextUtils.isEmpty(zip)) {
            return false;
        }
        return isPassengerInfoZipCAUS(zip,true);
    }
    public static boolean isPassengerInfoZip(String eValue, boolean required) {
        if (eValue == null)
            return  !required;
        return isValid(eValue, ZIP_REGEX, ZIP_MSG, required);
    }
    public static boolean isPassengerInfoZipCAUS(String eValue, boolean required){
        if (eValue == null)
            return  !required;
        return isValid(eValue, ZIP_REGEX_CA_US, ZIP_MSG, required);
    }

    /**
     * DateFormat.parse reads only as much text as the pattern needs, so a trailing suffix such as
     * "Z" after the seconds is ignored. The output is the abbreviated weekday, month and two-digit
     * day in the default locale.
     */
    public static String convertDate(String date) {
        if (date != null && !date.isEmpty()) {
            try {
                Date dateObject = new SimpleDateFormat(DT_FORMAT).parse(date);
                return new SimpleDateFormat("E MMM dd").format(dateObject);
            } catch (ParseException e) {
                SpiritMobileApplication.getInstance().getLogger().e(TAG, e, "Error parsing date " + date);

            }
        }
        return "";
    }

    /**
     * Returns null instead of "" on empty or unparseable input, and the output puts a comma after
     * the weekday.
     */
    public static String convertDateFormat(String date) {
        if(TextUtils.isEmpty(date))
            return null;
        Date d1 = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            d1 = format.parse(date);
        } catch (ParseException e) {
            return null;
        }
        return new SimpleDateFormat("E, MMM dd").format(d1);
    }

    /**
     * Counts characters only, inclusive on both ends, so "12345678" passes; character classes are
     * checked by the isAtLeast... methods.
     */
    public static boolean isPasswordLength(String password) {
        return password != null && !TextUtils.isEmpty(password) && password.length() >= 8 && password.length() <= 16;
    }

    /**
     * Checks length alone, unlike isAddress, which also limits the characters.
     */
    public static boolean isValidAddress(String address) {
        return address != null && !TextUtils.isEmpty(address) && address.length() >= 1 && address.length() <= 50;
    }
    /**
     * Allows up to 50 characters, while CITY_REGEX caps a city at 31.
     */
    public static boolean isValidCity(String city) {
        return city != null && !TextUtils.isEmpty(city) && city.length() >= 1 && city.length() <= 50;
    }

    public static boolean isValidState(String state) {
        if (TextUtils.isEmpty(state)) {
            return false;
        }
        return state.length() >= 1 && state.length() <= 32;
    }

    /**
     * \d matches ASCII digits only, so "-5" and "1.5" fail.
     */
    public static boolean checkOnlyNumeric(String eValue) {
        if (eValue == null || TextUtils.isEmpty(eValue)) {
            return false;
        }
        return Pattern.matches(ONLY_NUMBER_REGEX, eValue);
    }

    /**
     * True when any A-Z letter appears anywhere: "abC" gives true. The pattern is compiled again
     * on every call.
     */
    public static boolean isAtLeastOneCapitalLetterPresent(String password) {
        if (password == null || TextUtils.isEmpty(password))
            return false;
        Pattern pattern;
        Matcher matcher = null;
        try {
            pattern = Pattern.compile(ONE_CAPITAL_LETTER_REGEX);
        } catch (PatternSyntaxException e) {
            return false;
        }
        if (pattern != null) {
            matcher = pattern.matcher(password);
        }
        if (matcher != null) {
            return matcher.matches();
        }
        return false;
    }

    /**
     * True when any a-z letter appears, for example "ABc".
     */
    public static boolean isAtLeastOneSmallLetterPresent(String password) {
        if (password == null || TextUtils.isEmpty(password))
            return false;

        Pattern pattern;
        Matcher matcher = null;
        try {
            pattern = Pattern.compile(ONE_SMALL_LETTER_REGEX);
        } catch (PatternSyntaxException e) {
            return false;
        }
        if (pattern != null) {
            matcher = pattern.matcher(password);
        }
        if (matcher != null) {
            return matcher.matches();
        }
        return false;
    }

    /**
     * True when any ASCII digit appears, for example "abc1".
     */
    public static boolean isAtLeastOneNumberPresent(String password) {
        if (TextUtils.isEmpty(password))
            return false;

        Pattern pattern;
        Matcher matcher = null;
        try {
            pattern = Pattern.compile(ONE_NUMBER_REGEX);
        } catch (PatternSyntaxException e) {
            return false;
        }
        if (pattern != null) {
            matcher = pattern.matcher(password);
        }
        if (matcher != null) {
            return matcher.matches();
        }
        return false;
    }

    /**
     * The special set mirrors the one allowed by PASSWRD_REGEX, so "abc!" gives true while a space
     * alone does not count.
     */
    public static boolean isAtLeastOneSpecialCharPresent(String password) {
        if (TextUtils.isEmpty(password))
            return false;

        Pattern pattern;
        Matcher matcher = null;
        try {
            pattern = Pattern.compile(ONE_SPECIAL_CHARACTER_REGEX);
        } catch (PatternSyntaxException e) {
            return false;
        }
        if (pattern != null) {
            matcher = pattern.matcher(password);
        }
        if (matcher != null) {
            return matcher.matches();
        }
        return false;
    }

    /**
     * Blank always fails; a required value must be exactly six letters or digits, like "AB12CD".
     */
    public static boolean isRecordLocator (String eValue, boolean required) {
        if (TextUtils.isEmpty(eValue)) {
            return false;
        }
        return isValid(eValue, RECORD_LOCATOR_REGEX, "",  required);
    }


    /**
     * One to 30 ASCII letters or digits when required; blank fails even when optional.
     */
    public static boolean isValidPassportNumber(String passportNumber, boolean required) {
        return isValid(passportNumber, PASSPORT_REGEX, required);
    }

    /**
     * Seven to nine digits when required; blank fails even when optional.
     */
    public static boolean isValidResidencyNumber(String residencyNumber, boolean required) {
        return isValid(residencyNumber, RESIDENCY_REGEX, required);
    }
    /** An e-mail or username is at most FormValidation's emailMaxLength characters long. */
    public static boolean isAllowableCharacterCount(int length) {
        return length <= FormValidationKt.emailMaxLength;
    }

    /** A phone number of 10 to 15 digits. */
    public static boolean isPhone(String eValue, boolean required) {
        // Null passes only when optional; a non-null optional value passes without matching.
        if (eValue == null)
            return !required;
        return isValid(eValue, "^[0-9]{10,15}$", PHONE_MSG, required);
    }

    /** A Known Traveler Number has the redress number's form: 9 or 10 letters or digits. */
    public static boolean isValidKTN(String ktn) {
        return ktn != null && Pattern.matches(REDRESS_AND_KNOWN_TRAVELER_NUM_REGEX, ktn);
    }

    /** Signing in checks only the password's length, 8 to 16 characters. */
    public static boolean isValidLoginPassword(String password) {
        return isPasswordLength(password);
    }

    /** A state name of a passenger's address: letters, spaces and hyphens, 1 to 32 long. */
    public static boolean isPaxInfoState(String eValue, boolean required) {
        if (eValue == null)
            return !required;
        return isValid(eValue, "^[\\p{L}][\\p{L}\\s\\-]{0,31}$", "State has a invalid format", required);
    }

    /** Letters and digits only. */
    public static boolean isAlphaNumeric(String eValue, boolean required) {
        // ASCII letters and digits only, at least one; an optional field accepts any value.
        if (eValue == null)
            return !required;
        return isValid(eValue, "^[a-zA-Z0-9]+$", "", required);
    }

    /** A confirmation field matches its first entry exactly. */
    public static boolean isMatch(String first, String second) {
        // A null first value always fails, and a null second value fails against a non-null first.
        return first != null && first.equals(second);
    }
}
