/*
 * What a new keyset key should be: its key type, the size of its key material and its output
 * prefix type.
 */
package keyset;

public final class KeyTemplateMessage {
    public final String typeUrl;
    public final int keySizeBytes;
    private final PrefixType outputPrefixType;

    public KeyTemplateMessage(String typeUrl, int keySizeBytes, PrefixType outputPrefixType) {
        this.typeUrl = typeUrl;
        this.keySizeBytes = keySizeBytes;
        this.outputPrefixType = outputPrefixType;
    }

    public PrefixType getOutputPrefixType() {
        return outputPrefixType;
    }
}
