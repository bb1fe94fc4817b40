/*
 * The wakelock codec over the standard codec, and the standard codec's alignment of doubles,
 * tested without MainActivity.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    @Test
    public void wakelockCodecReadsBackWhatItWrites() {
        // The round trip covers each value kind in the list, including the two message classes, a
        // nested list and map, and strings of 300 and 70000 characters, lengths that one byte and
        // two bytes cannot hold.
        WakelockMessageCodec codec = new WakelockMessageCodec();
        Map<Object, Object> map = new HashMap<>();
        map.put("list", Arrays.asList(1, 2L));
        map.put(7, null);
        List<Object> values = Arrays.asList(null, true, false, -42, 1L << 40, 2.5, "h\u00e9", map,
                new ToggleMessage(true), new IsEnabledMessage(false), "x".repeat(300), "y".repeat(70000));
        assertEquals(values, codec.decodeMessage(codec.encodeMessage(values)));
        // Decoding rejects bytes left over after a value and an unknown type byte 99; encoding
        // rejects an object of no supported type.
        assertThrows(IllegalArgumentException.class, () -> codec.decodeMessage(ByteBuffer.wrap(new byte[] {0, 0})));
        assertThrows(IllegalArgumentException.class, () -> codec.decodeMessage(ByteBuffer.wrap(new byte[] {99})));
        assertThrows(IllegalArgumentException.class, () -> codec.encodeMessage(new Object()));
    }

    @Test
    public void doublesStartOnEightByteBoundaries() {
        h6.StandardMessageCodec codec = new h6.StandardMessageCodec();
        ByteBuffer one = codec.encodeMessage(List.of(1.5));
        // Expected layout: list tag 12, count 1, double tag 6, five zero bytes padding to offset
        // 8, then 1.5 as a little-endian double, 16 bytes in all.
        ByteBuffer expected = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).put(new byte[] {12, 1, 6, 0, 0, 0, 0, 0}).putDouble(1.5);
        assertArrayEquals(expected.array(), one.array());
        assertEquals(List.of(1.5), codec.decodeMessage(one));
        ByteBuffer mixed = codec.encodeMessage(List.of("ab", 2.25));
        // The string entry ends before offset 8, and padding still places the double at offset 8
        // rather than straight after the string.
        assertEquals(2.25, mixed.order(ByteOrder.LITTLE_ENDIAN).getDouble(8), 0);
        assertEquals(List.of("ab", 2.25), codec.decodeMessage(mixed));
    }
}
