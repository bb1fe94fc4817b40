/*
 * How serialized AES-SIV keys map to key settings: the variant for each output prefix type that
 * an AES-SIV key may have (LEGACY output is CRUNCHY output; RAW has no prefix).
 */
package daead;

import java.util.Map;

import proto.OutputPrefix;

public final class SivSerialization {
    public static final Map<OutputPrefix, SivVariant> variants = Map.of(
            OutputPrefix.TINK, SivVariant.TINK,
            OutputPrefix.CRUNCHY, SivVariant.CRUNCHY,
            OutputPrefix.LEGACY, SivVariant.CRUNCHY,
            OutputPrefix.RAW, SivVariant.NO_PREFIX);

    private SivSerialization() {
    }
}
