/*
 * A handle over a built keyset.
 */
package keys;

import java.security.GeneralSecurityException;

import keyset.KeysetMessage;

public final class KeyHandle {
    public final KeysetMessage keyset;

    private KeyHandle(KeysetMessage keyset) {
        this.keyset = keyset;
    }

    /** A keyset without keys can't give a handle. */
    public static KeyHandle fromKeyset(KeysetMessage keyset) throws GeneralSecurityException {
        if (keyset.getKeyCount() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new KeyHandle(keyset);
    }
}
