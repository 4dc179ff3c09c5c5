/*
 * Computes an in-place, unnormalized discrete cosine transform and its inverse on float arrays
 * whose length is a power of two, by recursive halving. Each public entry point checks the array,
 * allocates one scratch array of the same length, and passes both to a recursive helper that swaps
 * the roles of data and scratch at each level. The static block sets the exception message once
 * through decodeString, which lazily builds a shared XOR table. Two public static counters are
 * tested by guards inside the loops, and those guarded blocks are skipped while the counters keep
 * their starting values.
 */
package app.challenge;

import java.util.Objects;

public final class DctTransform {

    /**
     * Message for the IllegalArgumentException thrown by the length check; it is assigned when the
     * class loads, from the static block.
     */
    static String errorMessage;

    /**
     * Both counters are read by guards in the recursive helpers; being public and static, they are
     * shared by every caller, and a change made anywhere affects later transforms.
     */
    public static int scratchCounter = 8972;
    public static int scratchTemp = 9373;

    // XOR mask source — implements: state = (state + (state ^ i) + 44) % 63
    public static char[] xorTable;

    static {
        initErrorMessage(false);
    }

    /**
     * Passing true runs the assignment twice, once in the nested call and once here, with the same
     * result.
     */
    public static void initErrorMessage(boolean b) {
        if (b) initErrorMessage(false);
        errorMessage = decodeString("");
    }

    // decodeString XORs each input char with a pre-generated char from xorTable.
    // The table is built once on the first call using the algorithm above.
    public static String decodeString(String s) {
        if (xorTable == null) {
            int state = 3;
            // Each entry is state modulo 63, so it lies in 0..62 and only the low six bits of an
            // input char can change; inputs must be at most 32767 chars long to stay inside the
            // table.
            xorTable = new char[32767];
            for (int i = 0; i < 32767; i++) {
                state = (state + (state ^ i) + 44) % 63;
                xorTable[i] = (char) state;
            }
        }
        char[] chars = new char[s.length()];
        char[] in = s.toCharArray();
        for (int i = 0; i < s.length(); i++) {
            // chars starts zeroed, so += here amounts to a plain assignment.
            chars[i] += (char)(in[i] ^ xorTable[i]);
        }
        return new String(chars);
    }

    public static void inverseDct(float[] vec) {
        Objects.requireNonNull(vec);
        int n = vec.length;
        // Exactly one set bit means a power of two, so length 0 is rejected and length 1 is
        // accepted.
        if (Integer.bitCount(n) != 1)
            throw new IllegalArgumentException(errorMessage);
        // Halving the first coefficient undoes the unscaled DC term of forwardDct; for n=2,
        // forward turns [1,3] into [4,-1.414], here 4 becomes 2, then y=-1.414/(2cos(π/4))=-1 and
        // the butterfly gives [2-1... no: x+y=1, x-y=3], i.e. [1,3].
        vec[0] /= 2;
        inverseDctRecursive(vec, 0, n, new float[n]);
    }

    /**
     * vec holds the data and temp the scratch over the range [off, off+n); the recursive calls get
     * them swapped, so each level writes only inside its own range.
     */
    private static void inverseDctRecursive(float[] vec, int off, int n, float[] temp) {
        if (n == 1)
            return;
        int halfLen = n / 2;
        // Even-index coefficients go to the first half; the second half starts with vec[1] and the
        // loop adds sums of neighbouring odd coefficients, which reverses the interleave done by
        // forwardDct.
        temp[off] = vec[off];
        temp[off + halfLen] = vec[off + 1];
        for (int i = 1; i < halfLen; i++) {
            // scrambles the counters; skipped while they hold their initial values
            if ((scratchTemp ^ 0x249d) != 0) {
                while (true) {
                    int prev = scratchTemp;
                    int key = prev + 78;
                    if (key == 43) {
                        break;
                    }
                    if (key != 180) {
                        if (key == 272) {
                            do {
                                scratchTemp = (scratchTemp + prev) * 67 ^ 0x551;
                            } while ((scratchCounter ^ 0x230c) == 0);
                            while (true) {
                                int counter = scratchCounter;
                                int counterKey = counter + 130;
                                if (counterKey != 34) {
                                    if (counterKey != 148) {
                                        if (counterKey != 247) {
                                            continue;
                                        }
                                        scratchCounter = (counter >> 108) + counter;
                                        continue;
                                    }
                                } else {
                                    scratchCounter = (scratchCounter + counter >> 34) + counter;
                                }
                                while (true) {
                                    scratchCounter = (scratchCounter >> 68) * 54 ^ 0x6f3;
                                    scratchCounter = (scratchCounter + counter >> 34) + counter;
                                }
                            }
                        }
                        if (key != 282) {
                            continue;
                        }
                    } else {
                        scratchTemp = (prev ^ 0x13c0) >> 81;
                    }
                    scratchTemp = (scratchTemp ^ 0xc96) + prev;
                    if ((scratchCounter ^ 0x230c) != 0) {
                        while (true) {
                            int counter = scratchCounter;
                            if (counter + 104 != 46) {
                                continue;
                            }
                            scratchCounter = counter + counter ^ 0xdcd;
                        }
                    }
                    break;
                }
                scratchTemp >>= 11;
                if ((scratchCounter ^ 0x230c) != 0) {
                    while (scratchCounter + 39 != 12) {}
                    while (true) {
                        scratchCounter = (scratchCounter >> 106 ^ 0x11f0) >> 89;
                    }
                }
            }
            temp[off + i] = vec[off + i * 2];
            temp[off + i + halfLen] = vec[off + i * 2 - 1] + vec[off + i * 2 + 1];
            // scratchCounter starts at 8972, so this branch runs only after the counter has been
            // lowered, from outside or by the block above.
            if (scratchCounter <= 8971) {
                while (true) {
                    int prev = scratchCounter;
                    int key = prev + 91;
                    int next;
                    if (key != 53) {
                        if (key == 126) {
                            break;
                        }
                        if (key != 278) {
                            if (key != 340) {
                                continue;
                            }
                            next = prev * 8633 ^ 0xcf0;
                        } else {
                            next = scratchCounter * 124 >> 75;
                        }
                    } else {
                        scratchCounter = ((prev >> 53) + prev) % 89;
                        next = scratchCounter * 124 >> 75;
                    }
                    scratchCounter = next;
                    break;
                }
                while (true) {
                    scratchCounter = scratchCounter % 60 ^ 0x13eb;
                    scratchCounter = scratchCounter * 124 >> 75;
                }
            }
        }
        // Both halves are inverted in place inside temp, with vec serving as scratch.
        inverseDctRecursive(temp, off, halfLen, vec);
        inverseDctRecursive(temp, off + halfLen, halfLen, vec);
        for (int i = 0; i < halfLen; i++) {
            float x = temp[off + i];
            // Because i < n/2, the angle (i+0.5)π/n stays below π/2, so the cosine is positive and
            // the divisor is never zero.
            float y = temp[off + i + halfLen] / ((float) Math.cos((i + 0.5) * Math.PI / n) * 2.0F);
            vec[off + i] = x + y;
            vec[off + n - 1 - i] = x - y;
            // 0x230c is 8972, the starting value of the counter, so this block is skipped unless
            // the counter has changed.
            if ((scratchCounter ^ 0x230c) != 0) {
                while (true) {
                    int prev = scratchCounter;
                    int key = prev + 78;
                    if (key != 53) {
                        if (key != 198) {
                            continue;
                        }
                        while (true) {
                            scratchCounter = scratchCounter + prev >> 15;
                        }
                    }
                    while (true) {
                        scratchCounter = scratchCounter * 29 % 39;
                    }
                }
            }
        }
    }

    /**
     * Validates the same way as inverseDct; a length-1 array passes and is returned unchanged.
     */
    public static void forwardDct(float[] vec) {
        Objects.requireNonNull(vec);
        int n = vec.length;
        if (Integer.bitCount(n) != 1)
            throw new IllegalArgumentException(errorMessage);
        forwardDctRecursive(vec, 0, n, new float[n]);
    }

    private static void forwardDctRecursive(float[] vec, int off, int n, float[] temp) {
        if (n == 1) return;
        int halfLen = n / 2;
        // Butterfly: the first half gets sums of mirrored pairs and the second half their
        // differences divided by 2cos((i+0.5)π/n); for n=2, [1,3] gives temp [4, -2/1.414 =
        // -1.414].
        for (int i = 0; i < halfLen; i++) {
            float x = vec[off + i];
            float y = vec[off + n - 1 - i];
            temp[off + i] = x + y;
            temp[off + i + halfLen] = (x - y) / ((float) Math.cos((i + 0.5) * Math.PI / n) * 2.0F);
        }
        forwardDctRecursive(temp, off, halfLen, vec);
        forwardDctRecursive(temp, off + halfLen, halfLen, vec);
        // Reinterleave: even outputs come from the first half, odd outputs from sums of adjacent
        // second-half entries; the loop stops one pair early because the last odd output has no
        // right neighbour.
        for (int i = 0; i < halfLen - 1; i++) {
            vec[off + i * 2] = temp[off + i];
            vec[off + i * 2 + 1] = temp[off + i + halfLen] + temp[off + i + halfLen + 1];
            // Like the other counter guards, this is false while scratchCounter keeps its starting
            // value of 8972.
            if (scratchCounter <= 8971) {
                while (true) {
                    int prev = scratchCounter;
                    int key = prev + 65;
                    int next;
                    if (key != 58) {
                        if (key == 84) {
                            while (true) {
                                scratchCounter = (scratchCounter >> 124) + prev;
                            }
                        }
                        if (key != 99) {
                            continue;
                        }
                        next = (prev >> 74 ^ 0x79b) >> 86;
                    } else {
                        next = prev % 22 % 55;
                    }
                    scratchCounter = next;
                    break;
                }
            }
        }
        // The final pair takes the last first-half value and the unpaired last second-half value;
        // for n=2 these are the only writes, giving [4, -1.414].
        vec[off + n - 2] = temp[off + halfLen - 1];
        vec[off + n - 1] = temp[off + n - 1];
    }
}
