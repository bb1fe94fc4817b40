/*
 * Validates the inputs for a ChaCha20Poly1305 key and then returns a new key: the variant decides
 * whether an id is required, and the key material must report 32 bytes. The key holds its variant,
 * its material, its output prefix and its id.
 */
package crypto.keys;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import util.Bytes;

public final class ChaCha20Poly1305Key extends AeadKey {
  public final ChaCha20Poly1305Variant variant;
  public final android.support.v4.media.MultiRoleAdapter keyBytes;
  public final Bytes outputPrefix;
  public final Integer idRequirement;

  private ChaCha20Poly1305Key(ChaCha20Poly1305Variant variant, android.support.v4.media.MultiRoleAdapter keyBytes, Bytes outputPrefix, Integer idRequirement) {
    this.variant = variant;
    this.keyBytes = keyBytes;
    this.outputPrefix = outputPrefix;
    this.idRequirement = idRequirement;
  }

  public static ChaCha20Poly1305Key createKey(ChaCha20Poly1305Variant variant, android.support.v4.media.MultiRoleAdapter keyBytes, Integer idRequirement)
      throws GeneralSecurityException {
    // NO_PREFIX is the only variant that may come without an id; CRUNCHY and TINK need one, and
    // any other variant that passes these checks ends at the IllegalStateException below.
    if (variant != ChaCha20Poly1305Variant.NO_PREFIX && idRequirement == null) {
      throw new GeneralSecurityException(
          "For given Variant " + variant + " the value of idRequirement must be non-null");
    }
    if (variant == ChaCha20Poly1305Variant.NO_PREFIX && idRequirement != null) {
      throw new GeneralSecurityException(
          "For given Variant NO_PREFIX the value of idRequirement must be null");
    }
    if (keyBytes.size() != 32) {
      throw new GeneralSecurityException(
          "ChaCha20Poly1305 key must be constructed with key of length"
              + " 32 bytes, not "
              + keyBytes.size());
    }

    // Output prefix: empty, or a marker byte followed by the key id
    Bytes outputPrefix;
    if (variant == ChaCha20Poly1305Variant.NO_PREFIX) {
      outputPrefix = Bytes.copyFrom(new byte[0]);
    } else if (variant == ChaCha20Poly1305Variant.CRUNCHY) {
      // Five bytes: marker 0, then the id as a big-endian int, so id 258 gives 00 00 00 01 02.
      outputPrefix = Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement).array());
    } else if (variant == ChaCha20Poly1305Variant.TINK) {
      // Same five-byte layout, but with marker 1.
      outputPrefix = Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement).array());
    } else {
      throw new IllegalStateException("Unknown Variant: " + variant);
    }
    return new ChaCha20Poly1305Key(variant, keyBytes, outputPrefix, idRequirement);
  }
}
