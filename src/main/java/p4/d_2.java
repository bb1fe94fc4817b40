/*
 * Names the device keystore: c is the keystore type that the platform registers.
 */
package p4;

public final class d_2 {
    public static final String c = "AndroidKeyStore";

    private d_2() {
    }
}
