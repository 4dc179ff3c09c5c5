/*
 * Run-length codec for strings. encode writes each run of two or more equal characters as its
 * decimal count followed by the character, so "aaab" becomes "3ab". decode reads a digit prefix
 * back as a repeat count, so "3ab" becomes "aaab".
 */
package app.challenge;

public class RunLengthCodec {

    public static String decode(String str) {
        int len = str.length();
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < len; ) {
            // Check next character's repetition
            int repeat = 1;
            char character = str.charAt(i++);
            if (Character.isDigit(character)) {
                // The first digit starts the count, and each further digit shifts it one decimal
                // place. For "12x", repeat goes 1 → 12, then 'x' stops the loop and becomes the
                // repeated character, which yields twelve 'x'.
                repeat = character - '0';
                char next = character;
                while (i < len) {
                    next = str.charAt(i++);
                    if (!Character.isDigit(next)) {
                        break;
                    }
                    repeat = repeat * 10 + (next - '0');
                }
                // a count that runs to the end of the input repeats its own first digit
                if (!Character.isDigit(next)) {
                    character = next;
                }
            }

            // Expand current character
            for (int j = 0; j < repeat; j++) {
                // A character with no digit prefix keeps repeat = 1 and is copied once.
                sb.append(character);
            }
        }

        return sb.toString();
    }

    public static String encode(String str) {
        int len = str.length();
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < len; ) {
            // Check next character's repetition
            int repeat = 1;
            char character = str.charAt(i++);
            while (i < len && character == str.charAt(i)) {
                repeat++;
                i++;
            }

            // Contract current character
            if (repeat > 1) {
                // Runs of length one get no count, so "ab" encodes unchanged.
                sb.append(String.valueOf(repeat));
            }

            sb.append(character);
        }

        return sb.toString();
    }

}
