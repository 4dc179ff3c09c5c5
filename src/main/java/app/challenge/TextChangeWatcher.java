/*
 * Classifies each text change in one field into a key-type code and notifies observers with an
 * EventRecord tagged "2" that carries the field id and the code. Password fields always report 0
 * instead. A multi-character insert is compared with the first clipboard item to tell a paste from
 * auto-complete. A single edit is tested for space, deletion and uppercase, in that order. The
 * paste flags are cleared at the start of every change and, once set, override the single-edit
 * code.
 */
package app.challenge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.Observable;

class TextChangeWatcher extends Observable implements TextWatcher {

    private static final String tag = "TextChangeListener";
    public static int pasteSeed = 2413;
    private static int lastSentinel = -1;
    private final Context context;
    private final int fieldId;
    private boolean passwordField;
    private int lastLength = 0;
    private boolean isPaste = false;
    private boolean isNotPaste = false;

    TextChangeWatcher(Context context, int fieldId, boolean passwordField) {
        this.context = context;
        this.fieldId = fieldId;
        this.passwordField = passwordField;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.isPaste = false;
        this.isNotPaste = false;
        // The range start to start+count is the newly inserted text; a pure deletion has count 0
        // and gives an empty string.
        String substring = charSequence.toString().substring(start, start + count);
        int keyType = -1;
        if (count > 1) {
            // A multi-char insert matching the clipboard counts as a paste, otherwise as auto-complete.
            ClipboardManager clipboardManager = (ClipboardManager) this.context.getSystemService(StringDecoder.decode(""));
            CharSequence clipText = null;
            ClipData primaryClip = clipboardManager.hasPrimaryClip() ? clipboardManager.getPrimaryClip() : null;
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                clipText = primaryClip.getItemAt(0).getText();
            }
            CharSequence clipboardText = clipText;
            // The match must be exact: inserting "hello" while the clipboard holds "hello " counts
            // as auto-complete. An empty clipboard or a clip with no text also counts as
            // auto-complete.
            if (clipboardText == null || !substring.equals(clipboardText.toString())) {
                this.isNotPaste = true;
            } else {
                this.isPaste = true;
                if ((pasteSeed ^ 2413) != 0) {
                    while (true) {
                        int seed = pasteSeed;
                        int probe = seed + 65;
                        if (probe != 48) {
                            if (probe != 185) {
                                continue;
                            }
                        } else {
                            pasteSeed = seed + seed + (seed * 36);
                        }
                        while (true) {
                            pasteSeed = (seed + (pasteSeed >> 91)) % 62;
                        }
                    }
                }
            }
        } else {
            // Order decides overlapping cases. A space that replaces a selection is still code 3.
            // Replacing one character with a lowercase one (before 1, count 1) is code 4, the same
            // as a deletion (count 0, before 1). Typing "A" with nothing replaced is code 5. Every
            // other case is 0, including count 0 with before 0.
            if (count == 1 && substring.equals(" ")) {
                keyType = 3;
            } else if (before >= 1) {
                keyType = 4;
            } else if (count == 1 && Character.isUpperCase(substring.charAt(0))) {
                keyType = 5;
            } else {
                keyType = 0;
            }
        }
        if (this.isPaste) {
            keyType = 1;
        }
        if (this.isNotPaste) {
            keyType = 2;
        }
        setChanged();
        Long uptimeMillis = Long.valueOf(SystemClock.uptimeMillis());
        // The password check happens here, so classification still runs for password fields but
        // its result is replaced with 0.
        notifyObservers(new EventRecord(uptimeMillis.longValue(), "2", this.fieldId, this.passwordField ? 0 : keyType));
        this.lastLength = charSequence.length();
    }
}
