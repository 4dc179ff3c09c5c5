/*
 * Immutable generic triple with value equality and a hash that combines all three parts. It also
 * provides a static xorDecode routine that builds a shared character key table on first use.
 */
package app.challenge;

import java.util.Objects;

public final class Triple2<A, B, C> {
    public static char[] xorKey;
    public final A first;
    public final B second;
    public final C third;

    public Triple2(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Builds the key table on first use, then XORs each char with it.
    public static String xorDecode(String str) {
        // The table holds 32767 entries, so only strings up to that length can be decoded.
        char[] key = xorKey;
        if (key == null) {
            xorKey = new char[32767];
            int state = 3;
            for (int i = 0; i < 32767; i++) {
                state = ((i ^ state) + state + 103) % 63;
                xorKey[i] = (char) state;
            }
        }
        char[] result = new char[str.length()];
        char[] charArray = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            // Each result slot starts as 0, so adding leaves just the XOR of the input char and
            // its key entry. Because XOR with the same key cancels out, running xorDecode on its
            // own output returns the original string.
            result[i] = (char) (result[i] + ((char) (charArray[i] ^ xorKey[i])));
        }
        return new String(result);
    }

    private static Triple2 newTriple(Object first, Object second, Object third) {
        return new Triple2(first, second, third);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Triple2)) {
            return false;
        }
        Triple2 other = (Triple2) obj;
        // Objects.equals treats two nulls as equal, so (null, x, null) equals another (null, x,
        // null).
        if (Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second) && Objects.equals(other.third, this.third)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int firstHash;
        A a = this.first;
        int secondHash = 0;
        if (a == null) {
            firstHash = 0;
        } else {
            firstHash = a.hashCode();
        }
        B b = this.second;
        if (b == null) {
            secondHash = 0;
        } else {
            secondHash = b.hashCode();
        }
        // XOR makes the hash order-insensitive: (x, y, z) and (y, x, z) hash alike, and a triple
        // with equal first and second parts and a null third part hashes to 0.
        return (firstHash ^ secondHash) ^ (this.third == null ? 0 : this.third.hashCode());
    }
}
