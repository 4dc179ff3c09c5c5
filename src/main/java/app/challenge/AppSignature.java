/*
 * Computes hex digests of the signing certificates of a named package. The digest algorithm name
 * is resolved once, when the class loads. getApplicationSignature chooses where the certificates
 * come from by API level and hashes each one through getSignatureHash, which formats the digest
 * bytes with toHex. A missing package or an unknown algorithm yields an empty list rather than an
 * exception.
 */
package app.challenge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class AppSignature {

    private static final String emptyValue = "";
    static String digestAlgorithm;
    public static int loopState = 5339;

    static {
        loadAlgorithm(false);
    }

    public static void loadAlgorithm(boolean reload) {
        if (reload) {
            loadAlgorithm(false);
        }
        digestAlgorithm = StringDecoder.decode(emptyValue);
    }

    /**
     * Masks each byte to 0–255 and writes it as lowercase hex, padding a single digit with a
     * leading zero. For example, byte -1 becomes 255 and then "ff", and byte 10 becomes "a",
     * padded to "0a". Every byte therefore adds exactly two characters.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            String hexString = Integer.toHexString(bytes[i] & 255);
            if (hexString.length() == 1) {
                builder.append('0');
            }
            builder.append(hexString);
            i++;
            if (loopState <= 5338) {
                while (true) {
                    int state = loopState;
                    if (state + 39 != 22) {
                        continue;
                    }
                    loopState = (state * 51) ^ 7554;
                }
            }
        }
        return builder.toString();
    }

    /**
     * Flag 134217728 is PackageManager.GET_SIGNING_CERTIFICATES and 64 is GET_SIGNATURES. On API
     * 28 and above, an APK with several signers has its current signers hashed; otherwise the
     * whole certificate history is hashed, so earlier rotated certificates appear as extra
     * entries. Hashes keep the order the platform returns.
     */
    public static List<String> getApplicationSignature(Context context, String packageName) {
        ArrayList arrayList = new ArrayList();
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = context.getPackageManager().getPackageInfo(packageName, 134217728).signingInfo;
                if (signingInfo.hasMultipleSigners()) {
                    for (Signature signature : signingInfo.getApkContentsSigners()) {
                        arrayList.add(getSignatureHash(signature));
                    }
                } else {
                    for (Signature signature : signingInfo.getSigningCertificateHistory()) {
                        arrayList.add(getSignatureHash(signature));
                    }
                }
            } else {
                for (Signature signature : context.getPackageManager().getPackageInfo(packageName, 64).signatures) {
                    arrayList.add(getSignatureHash(signature));
                }
            }
            return arrayList;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // Any failure returns a fresh empty list, so hashes already computed for earlier
            // certificates are discarded.
            return new ArrayList();
        }
    }

    /**
     * A new MessageDigest is created on each call, so concurrent callers share no digest state. An
     * unrecognized digestAlgorithm throws here, and getApplicationSignature catches that.
     */
    public static String getSignatureHash(Signature signature) throws NoSuchAlgorithmException {
        MessageDigest instance = MessageDigest.getInstance(digestAlgorithm);
        instance.update(signature.toByteArray());
        return toHex(instance.digest());
    }
}
