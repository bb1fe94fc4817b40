/*
 * The token that code must hand over to wrap or read secret key bytes.
 */
package common;

public final class SecretAccess {
    public static final SecretAccess INSTANCE = new SecretAccess();

    private SecretAccess() {
    }
}
