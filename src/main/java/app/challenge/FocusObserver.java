/*
 * Listens for global focus changes and notifies observers whenever an EditText loses or gains
 * focus. For a departing non-password field with non-blank text, it first sends a FieldStats
 * record with the trimmed length and character-class counts. It then sends event records tagged
 * "1" for the field gaining focus and "3" for the field losing it. View ids pass through
 * EncodingUtils.intToChecksum before they are sent, and every notification is preceded by
 * setChanged, because Observable delivers nothing unless that flag is set.
 */
package app.challenge;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import java.util.Observable;

public class FocusObserver extends Observable implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public static int focusMarkerA = 8005;
    public static int focusMarkerB = 5838;

    // True for an EditText whose input type is not one of the password variants.
    private boolean isTextInput(View view) {
        if (!(view instanceof EditText)) {
            return false;
        }
        EditText editText = (EditText) view;
        // The masks compare whole bit patterns. For example, a plain text type 1 gives 1 & 129 =
        // 1, which is not 129, and likewise fails the other three masks, so it counts as text
        // input.
        if ((editText.getInputType() & 129) != 129 && (editText.getInputType() & 18) != 18 && (editText.getInputType() & 145) != 145 && (editText.getInputType() & 225) != 225) {
            return true;
        }
        return false;
    }

    @Override
    public void onGlobalFocusChanged(View view, View newView) {
        if (isTextInput(view)) {
            EditText editText = (EditText) view;
            String text = editText.getText().toString();
            String trimmed = text.trim();
            if (!trimmed.isEmpty()) {
                char[] chars = trimmed.toCharArray();
                int symbols = 0;
                int letters = 0;
                int digits = 0;
                // Whitespace is ignored and anything that is neither a letter nor a digit counts
                // as a symbol. For example, "ab 1!" gives letters 2, digits 1 and symbols 1, while
                // the trimmed length sent is 5.
                for (char c : chars) {
                    if (Character.isLetter(c)) {
                        letters++;
                    } else if (Character.isDigit(c)) {
                        digits++;
                    } else if (!Character.isWhitespace(c)) {
                        symbols++;
                    }
                }
                setChanged();
                notifyObservers(new FieldStats(EncodingUtils.intToChecksum(editText.getId()), text.trim().length(), symbols, letters, digits));
            }
        }
        // Both events can fire in one callback, with the gain ("1") sent before the loss ("3").
        // Each event carries the current uptime and -1 as its last value.
        if (newView instanceof EditText) {
            setChanged();
            notifyObservers(new EventRecord(SystemClock.uptimeMillis(), "1", EncodingUtils.intToChecksum(newView.getId()), -1));
        }
        if (view instanceof EditText) {
            setChanged();
            notifyObservers(new EventRecord(SystemClock.uptimeMillis(), "3", EncodingUtils.intToChecksum(view.getId()), -1));
        }
    }
}
