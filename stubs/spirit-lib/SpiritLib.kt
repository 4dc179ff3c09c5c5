// Stand-in for the native library "spirit-lib" (libspirit-lib.so), which is not in the tree:
// the native functions AppEncryptionProvider declares. It returns placeholder characters, never
// a key, so what the app decrypts with it (the subscription key of its environment) comes out
// empty, while what it encrypts and decrypts for itself round-trips.
// Loaded under Robolectric through src/test/resources/robolectric.properties (shadows, and
// instrumentedPackages so that the provider's native methods reach it).
package stubs.spiritlib

import com.lanbelor.enterprise.guestmobileapp.utils.AppEncryptionProvider
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(AppEncryptionProvider::class)
class SpiritLib {
    @Implementation fun first(): Char = PLACEHOLDER
    @Implementation fun second(): Char = PLACEHOLDER
    @Implementation fun third(): Char = PLACEHOLDER
    @Implementation fun fourth(): Char = PLACEHOLDER
    @Implementation fun fifth(): Char = PLACEHOLDER
    @Implementation fun sixth(): Char = PLACEHOLDER
    @Implementation fun eighth(): Char = PLACEHOLDER
    @Implementation fun ninth(): Char = PLACEHOLDER
    @Implementation fun tenth(): Char = PLACEHOLDER
    @Implementation fun twelfth(): Char = PLACEHOLDER
    /** Sixteen characters: the length AES-CBC needs of its initialisation vector. */
    @Implementation fun inV(): CharArray = CharArray(16) { PLACEHOLDER }

    companion object {
        const val PLACEHOLDER = '*'
    }
}
