/*
 * Tests of the shared helpers (unnamed.Helpers) and the lazily built values of LazyProvider
 * indices 0 to 3, 7, 8 and 16.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Tests set WindowExtensionsProvider.installed by hand; clearing it after each one means the
     * next test starts with none, as lazyValues expects null first.
     */
    @After
    public void removeExtensions() {
        WindowExtensionsProvider.installed = null;
    }

    /**
     * Catching Throwable also catches the AssertionError from fail, which then fails the class
     * check; the class must match exactly, not a subclass, and a null message skips the text
     * check.
     */
    private static void assertFails(Class<? extends Throwable> type, String message, Runnable call) {
        try {
            call.run();
            fail("expected " + type.getSimpleName());
        } catch (Throwable e) {
            assertEquals(type, e.getClass());
            if (message != null) {
                assertEquals(message, e.getMessage());
            }
        }
    }

    @Test
    public void nameTablesAnswerEachCodeAndFailOutside() {
        // Each table maps a code to a name, e.g. brightness code 2 to Brightness.dark and wire
        // name dark.
        assertEquals("Brightness.dark", Helpers.brightnessName(2));
        assertEquals("DeviceOrientation.landscapeLeft", Helpers.orientationName(3));
        assertEquals("HapticFeedbackType.selectionClick", Helpers.hapticName(5));
        assertEquals("SystemUiMode.edgeToEdge", Helpers.systemUiModeName(4));
        assertEquals("TextCapitalization.words", Helpers.textCapitalizationName(2));
        assertEquals("TextInputType.none", Helpers.textInputTypeName(11));
        assertEquals("NUMBER", Helpers.jsonTokenName(7));
        assertEquals("dark", Helpers.brightnessWireName(2));
        // jsonTokenName answers codes 0 and 11 with the text null, while brightness 3, input type
        // 12 and sound 0 throw NullPointerException.
        assertEquals("null", Helpers.jsonTokenName(0));
        assertEquals("null", Helpers.jsonTokenName(11));
        assertFails(NullPointerException.class, null, () -> Helpers.brightnessName(3));
        assertFails(NullPointerException.class, null, () -> Helpers.textInputTypeName(12));
        assertFails(NullPointerException.class, null, () -> Helpers.soundName(0));
    }

    @Test
    public void reverseLookupsScanTheCandidateCodes() throws Exception {
        // codesUpTo(n) lists 1 to n, the candidate codes the reverse lookups scan.
        assertArrayEquals(new int[] {1, 2, 3, 4, 5}, app.dispatch.EnumCodes.codesUpTo(5));
        assertEquals(11, Helpers.intValues().length);
        assertEquals(2, Helpers.brightnessFromName("Brightness.dark"));
        assertEquals(2, Helpers.soundTypeFromName("SystemSoundType.alert"));
        // A null name maps to code 1 for haptics, while brightnessFromName(null) fails below.
        assertEquals(1, Helpers.hapticFromName(null));
        assertEquals(3, Helpers.hapticFromName("HapticFeedbackType.mediumImpact"));
        assertEquals(1, Helpers.clipboardFormatFromName("text/plain"));
        // brightnessFromName throws the checked NoSuchFieldException, so it is called here in a
        // try block instead of through assertFails.
        try {
            Helpers.brightnessFromName(null);
            fail();
        } catch (NoSuchFieldException e) {
            assertEquals("No such Brightness: null", e.getMessage());
        }
        assertFails(NoSuchFieldException.class, "No such ClipboardContentFormat: image/png",
                () -> Helpers.clipboardFormatFromName("image/png"));
    }

    @Test
    public void flagsAndBuilders() {
        // For these inputs flagBit(n) is 1 shifted left by n minus 1: 3 gives 4 and 28 gives
        // 134217728, which is 2 to the 27th; 29 throws.
        assertEquals(4, Helpers.flagBit(3));
        assertEquals(134217728, Helpers.flagBit(28));
        assertFails(NullPointerException.class, null, () -> Helpers.flagBit(29));
        assertEquals("id7", Helpers.concatInt("id", 7));
        assertEquals("No such x: null", Helpers.messageWith("No such x: ", null));
        assertEquals("The k key", Helpers.concat3("The ", "k", " key"));
        StringBuilder builder = new StringBuilder("a");
        // appendBoth writes into the builder passed in and returns its text, so builder itself
        // changes too.
        assertEquals("abc", Helpers.appendBoth(builder, "b", "c"));
        assertEquals("abc", builder.toString());
        // A null first part is written as the text null.
        assertEquals("nullb", Helpers.joinStrings(null, "b"));
        assertEquals("xyz", Helpers.newBuilder3("x", "y", "z").toString());
        HashMap map = new HashMap();
        // Values and keys alternate starting with the first argument: a gets 1, b 2, c 3, then a
        // again gets 4 and replaces the 1.
        Helpers.putAll4(1, map, "a", 2, "b", 3, "c", 4, "a");
        assertEquals(Map.of("a", 4, "b", 2, "c", 3), map);
        // requireNull and requireNullObject pass only null; the string and the anonymous instance
        // below both raise ClassCastException.
        Helpers.requireNull(null);
        Helpers.requireNullObject(null);
        assertFails(ClassCastException.class, null, () -> Helpers.requireNullObject("x"));
        assertFails(ClassCastException.class, null, () -> Helpers.requireNull(new com.google.android.gms.internal.auth.t0_2() { }));
        assertEquals("hi", Helpers.createWithText("hi").text);
        Object[] seen = new Object[3];
        g0.ParsableByteArray data = new g0.ParsableByteArray();
        // writeValue forwards to sampleData with length 5, part 0 and the same buffer object,
        // which seen records.
        Helpers.writeValue(new e1.TrackOutput() {
            public void sampleData(int length, int part, g0.ParsableByteArray bytes) {
                seen[0] = length;
                seen[1] = part;
                seen[2] = bytes;
            }

            public void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            }
        }, data, 5);
        assertArrayEquals(new Object[] {5, 0, data}, seen);
        ShadowLog.clear();
        // logError appends the number to the prefix and logs the result at error level under the
        // given tag.
        Helpers.logError("retry ", 3, "Tag");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Tag").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("retry 3", item.msg);
    }

    @Test
    public void nullParameterNamesTheCallerWithACleanTrace() {
        // A non-null value passes without an exception.
        Helpers.checkNotNullParam(1, "ignored");
        try {
            c7.Intrinsics.checkParameterNotNull(null, "name");
            fail();
        } catch (NullPointerException e) {
            // The message names the calling test method and the parameter, and the top stack frame
            // is the test class, so frames of the checking helper are left out of the trace.
            assertEquals("Parameter specified as non-null is null: method unnamed.HelpersTest"
                    + ".nullParameterNamesTheCallerWithACleanTrace, parameter name", e.getMessage());
            assertEquals(HelpersTest.class.getName(), e.getStackTrace()[0].getClassName());
        }
        c7.Intrinsics.checkParameterNotNull("set", "name");
    }

    /**
     * Codecs made here differ only by name; the capabilities carry a fixed FLAC audio format.
     */
    private static MediaCodecInfo codec(String name) {
        return MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/flac", 44100, 2)).build()).build();
    }

    @Test
    public void lazyValues() {
        assertTrue(LazyProvider.MESSAGE_CODEC.invoke() instanceof WakelockMessageCodec);
        assertEquals(33554432, LazyProvider.SDK_INT_CHECK.invoke());
        assertTrue(LazyProvider.MEDIA_UTILS.invoke() instanceof k7.MediaUtils);
        assertTrue(LazyProvider.PAINT.invoke() instanceof Paint);
        // The bitmap is 1 by 1 pixel in RGB_565.
        Bitmap bitmap = (Bitmap) LazyProvider.BITMAP.invoke();
        assertEquals(1, bitmap.getWidth());
        assertEquals(1, bitmap.getHeight());
        assertEquals(Bitmap.Config.RGB_565, bitmap.getConfig());

        // With no extensions installed the layout value is null.
        assertNull(LazyProvider.WINDOW_LAYOUT.invoke());
        // The one-element array lets the anonymous class read a level that the loop lowers after
        // each check.
        int[] level = {2};
        WindowExtensionsProvider.installed = new WindowExtensions() {
            public int getVendorApiLevel() {
                return level[0];
            }

            public WindowLayoutComponent getWindowLayoutComponent() {
                return new WindowLayoutComponent() { };
            }
        };
        // Level 2 gives the Api2 adapter, 1 the Api1 adapter and 0 the base adapter; invoke builds
        // a new value on each call, since its result follows the changed level.
        for (Class adapter : new Class[] {y2.WindowLayoutAdapterApi2.class, y2.WindowLayoutAdapterApi1.class, y2.WindowLayoutAdapter.class}) {
            assertEquals(adapter, LazyProvider.WINDOW_LAYOUT.invoke().getClass());
            level[0]--;
        }

        ShadowMediaCodecList.addCodec(codec("C2.EXYNOS.h264.decoder"));
        // With only the upper-case h264 entry the check is false; after reset, adding the
        // lower-case hevc entry makes it true.
        assertEquals(Boolean.FALSE, LazyProvider.CODEC_INFO_CHECK.invoke());
        ShadowMediaCodecList.reset(); // the platform keeps the list it read first
        ShadowMediaCodecList.addCodec(codec("C2.EXYNOS.h264.decoder"));
        ShadowMediaCodecList.addCodec(codec("c2.exynos.hevc.decoder"));
        assertEquals(Boolean.TRUE, LazyProvider.CODEC_INFO_CHECK.invoke());
    }
}
