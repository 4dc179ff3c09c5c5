/*
 * Collects per-field input statistics that arrive as FieldStats objects and joins them into one
 * string. The constructor registers a private observer on focusSubject, and callers reach
 * focusSubject through getFocusListener. Each FieldStats that reaches update is copied into
 * fieldsById under its id, so the newest stats for a field replace older ones.
 * getEditFieldMetaData reads the map and reset empties it.
 */
package app.challenge;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class FieldTracker {

    static String logMessage;
    static String TAG;

    static {
        initStrings(false);
    }

    public static void initStrings(boolean reset) {
        if(reset) initStrings(false);
        logMessage = StringDecoder.decode("");
        TAG = StringDecoder.decode("");
    }

    private final static String TAG2 = "";
    /**
     * Raw map shared by the observer and the reader; update stores fresh copies, so later changes
     * to a published FieldStats object do not reach the stored entry.
     */
    private Map fieldsById = new HashMap<String, FieldStats>();
    private final FocusObserver focusObserver = new FocusObserver();
    private final FocusListener focusSubject = new FocusListener();

    public FieldTracker() {
        focusSubject.addObserver(focusObserver);
    }

    public String getEditFieldMetaData() {
        try {
            StringBuilder fieldMetadataString = new StringBuilder();

            // HashMap iteration order is unspecified, so records come out in no fixed order; each
            // record is id, total length, special-character, letter and digit counts, with TAG2
            // appended after every value.
            for (FieldStats stats : (Collection<FieldStats>) fieldsById.values()) {
                fieldMetadataString.append(stats.getId()).append(TAG2)
                        .append(stats.getTotalLength()).append(TAG2)
                        .append(stats.getSpecialCharactersCount()).append(TAG2)
                        .append(stats.getLettersCount()).append(TAG2)
                        .append(stats.getDigitsCount()).append(TAG2);
            }

            return fieldMetadataString.toString();
        } catch (Exception exception) {
            // On any failure while building, the exception is logged and reported, and the caller
            // gets TAG2 instead of a partial string.
            Logger.e(TAG, logMessage, exception);
            CrashReporter.logException(exception);
            return TAG2;
        }
    }

    public FocusListener getFocusListener() {
        return focusSubject;
    }

    public void reset() {
        fieldsById.clear();
    }

    private class FocusObserver implements Observer {
        static String warnMessage, TAG2;

        static {
            initStrings(false);
        }
        public static void initStrings(boolean reset) {
            if(reset) initStrings(false);
            TAG2 = StringDecoder.decode("");
            warnMessage = StringDecoder.decode("");
        }
        @Override
        public void update(Observable o, Object arg) {
            try {
                if (arg != null && arg instanceof FieldStats) {
                    FieldStats metaData = (FieldStats) arg;
                    String id = metaData.getId();
                    // keeps at most 15 distinct fields; known fields are always updated
                    if (fieldsById.containsKey(id) || fieldsById.size() < 15) {
                        // The map holds a new FieldStats built from the getters rather than the
                        // incoming object itself.
                        fieldsById.put(id, new FieldStats(metaData.getId(), metaData.getTotalLength(), metaData.getSpecialCharactersCount(), metaData.getLettersCount(), metaData.getDigitsCount()));
                    }
                }
            } catch (Exception exception) {
                Logger.w(TAG2, warnMessage, exception);
                CrashReporter.logException(exception);
            }
        }
    }
}
