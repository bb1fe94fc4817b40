/*
 * Named string constants for output prefix kinds; equals is not overridden, so instances compare
 * by reference, and only the shared constants match each other.
 */
package crypto.keys;

public final class OutputPrefixType {
  public static final OutputPrefixType TINK = new OutputPrefixType("TINK");
  public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");
  public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX");

  public final String value;

  public OutputPrefixType(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return value;
  }
}
