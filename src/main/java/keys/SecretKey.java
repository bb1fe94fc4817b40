/*
 * A parsed symmetric key: its parameters (AES-SIV, AES-CMAC or HMAC), its secret bytes and its id
 * (null when its output carries no prefix).
 */
package keys;

public final class SecretKey extends com.google.android.gms.internal.auth.ParsedKeyBase {
    public final Object parameters;
    public final android.support.v4.media.MultiRoleAdapter keyBytes;
    public final Integer idRequirement;

    public SecretKey(Object parameters, android.support.v4.media.MultiRoleAdapter keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
