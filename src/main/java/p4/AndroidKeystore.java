/*
 * Names the device keystore: KEYSTORE_TYPE is the keystore type that the platform registers.
 */
package p4;

public final class AndroidKeystore {
    public static final String KEYSTORE_TYPE = "AndroidKeyStore";

    private AndroidKeystore() {
    }
}
