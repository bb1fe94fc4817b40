/*
 * Named string constants for legacy prefix kinds; equals is not overridden, so a new instance
 * built from "TINK" is not equal to the TINK constant.
 */
package crypto.keys;

public final class LegacyOutputPrefixType {
  public static final LegacyOutputPrefixType TINK = new LegacyOutputPrefixType("TINK");
  public static final LegacyOutputPrefixType CRUNCHY = new LegacyOutputPrefixType("CRUNCHY");
  public static final LegacyOutputPrefixType NO_PREFIX = new LegacyOutputPrefixType("NO_PREFIX");

  public final String value;

  public LegacyOutputPrefixType(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return value;
  }
}
