/*
 * How an authenticated-encryption key marks its output; NO_PREFIX, with no prefix, is the default.
 */
package k4;

public final class AeadVariant {
    public static final AeadVariant NO_PREFIX = new AeadVariant();

    private AeadVariant() {
    }
}
