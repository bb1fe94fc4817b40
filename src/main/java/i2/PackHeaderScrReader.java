/*
 * Reads the system clock reference of an MPEG-2 program stream pack header (ISO/IEC 13818-1
 * 2.5.3.3) without moving the read position, which must stand just after the pack start code.
 */
package i2;

public final class PackHeaderScrReader {
    private PackHeaderScrReader() {
    }

    /**
     * The 33-bit SCR base in 90 kHz units, or -9223372036854775807 (unset) when fewer than six
     * bytes remain, the pack is not MPEG-2 ('01' prefix) or a marker bit is clear.
     */
    public static long readScrValueFromPack(g0.ParsableByteArray data) {
        if (data.readLimit - data.readPosition < 6) {
            return util.Utils.TIME_UNSET;
        }
        byte[] bytes = data.bytes;
        int pos = data.readPosition;
        long b0 = bytes[pos] & 255, b2 = bytes[pos + 2] & 255, b4 = bytes[pos + 4] & 255;
        if ((b0 & 0xC4) != 0x44 || (b2 & 4) == 0 || (b4 & 4) == 0 || (bytes[pos + 5] & 1) == 0) {
            return util.Utils.TIME_UNSET;
        }
        return (b0 & 0x38) << 27 | (b0 & 3) << 28 | (bytes[pos + 1] & 255L) << 20 | (b2 & 0xF8) << 12
                | (b2 & 3) << 13 | (bytes[pos + 3] & 255L) << 5 | b4 >> 3;
    }
}
