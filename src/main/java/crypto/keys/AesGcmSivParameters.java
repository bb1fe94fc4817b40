/*
 * Value object for AES-GCM-SIV settings, holding a key size in bytes and a legacy prefix variant,
 * with equality over both.
 */
package crypto.keys;

import java.util.Objects;

public final class AesGcmSivParameters extends AeadParameters {
  public final int keySizeBytes;
  public final LegacyOutputPrefixType variant;

  public AesGcmSivParameters(int keySizeBytes, LegacyOutputPrefixType variant) {
    this.keySizeBytes = keySizeBytes;
    this.variant = variant;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AesGcmSivParameters)) {
      return false;
    }
    AesGcmSivParameters that = (AesGcmSivParameters) o;
    // The variant is compared with ==, so parameters built with a fresh LegacyOutputPrefixType
    // holding the same string are not equal.
    return that.keySizeBytes == keySizeBytes && that.variant == variant;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, plus the class, so equal objects always get
    // equal hashes.
    return Objects.hash(AesGcmSivParameters.class, keySizeBytes, variant);
  }

  @Override
  public String toString() {
    return io.sentry.MiscHelpers.appendAndFinish(new StringBuilder("AesGcmSiv Parameters (variant: ").append(variant).append(", "),
        keySizeBytes, "-byte key)");
  }
}
