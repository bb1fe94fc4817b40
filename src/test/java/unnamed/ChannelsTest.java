/*
 * The wakelock codec over the standard codec, tested without MainActivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    @Test
    public void wakelockCodecReadsBackWhatItWrites() {
        WakelockMessageCodec codec = new WakelockMessageCodec();
        Map<Object, Object> map = new HashMap<>();
        map.put("list", Arrays.asList(1, 2L));
        map.put(7, null);
        List<Object> values = Arrays.asList(null, true, false, -42, 1L << 40, 2.5, "h\u00e9", map,
                new ToggleMessage(true), new IsEnabledMessage(false), "x".repeat(300), "y".repeat(70000));
        assertEquals(values, codec.a(codec.b(values)));
        assertThrows(IllegalArgumentException.class, () -> codec.a(ByteBuffer.wrap(new byte[] {0, 0})));
        assertThrows(IllegalArgumentException.class, () -> codec.a(ByteBuffer.wrap(new byte[] {99})));
        assertThrows(IllegalArgumentException.class, () -> codec.b(new Object()));
    }
}
