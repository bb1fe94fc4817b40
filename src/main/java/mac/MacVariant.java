/*
 * How a MAC key (AES-CMAC or HMAC) marks its tags: with a prefix carrying the key id (TINK,
 * CRUNCHY, LEGACY) or with none (NO_PREFIX).
 */
package mac;

import proto.OutputPrefix;

public enum MacVariant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX;

    /** RAW output has no prefix; an unknown prefix type throws IllegalArgumentException. */
    static MacVariant of(OutputPrefix prefix) {
        switch (prefix) {
            case TINK:
                return TINK;
            case CRUNCHY:
                return CRUNCHY;
            case LEGACY:
                return LEGACY;
            case RAW:
                return NO_PREFIX;
            default:
                throw new IllegalArgumentException("Unable to parse OutputPrefixType: " + prefix.label());
        }
    }
}
