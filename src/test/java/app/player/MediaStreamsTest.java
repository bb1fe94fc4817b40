/*
 * Media streams: FLAC seeking and frame headers, the sparse seek index and the playback metrics
 * builders.
 */
package app.player;

import static org.junit.Assert.*;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import extractor.SampleNumberHolder;
import extractor.SearchResult;
import extractor.StreamMetadata;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sources.SourceEntry;

@RunWith(RobolectricTestRunner.class)
public class MediaStreamsTest {
    /**
     * Shared by the tests below: 4096 sets the sample numbers of fixed-size frames, and 12288
     * comes back from findFrameOffset at the end of the input.
     */
    static final StreamMetadata FLAC = new StreamMetadata(4096, 10, 44100, 2, 16, 12288);

    /**
     * An in-memory input in which only the peek position moves; getPosition stays 0 whatever has
     * been peeked.
     */
    public static final class BytesInput implements e1.ExtractorInput {
        final byte[] data;
        int peek;

        public BytesInput(byte[] data) { this.data = data; }
        public long getPosition() { return 0; }
        public long getPeekPosition() { return peek; }
        public long getLength() { return data.length; }
        public void advancePeekPosition(int length) { peek += length; }
        public void resetPeekPosition() { peek = 0; }

        public void peekFully(byte[] target, int offset, int length) { peek(target, offset, length); }

        public int peek(byte[] target, int offset, int length) {
            int n = Math.min(length, data.length - peek);
            // Once peek reaches the end, the read returns -1 to signal the end of input.
            if (n <= 0) return -1;
            System.arraycopy(data, peek, target, offset, n);
            peek += n;
            return n;
        }
    }

    /** The given header bytes followed by their CRC-8. */
    static byte[] header(int... bytes) {
        byte[] out = new byte[bytes.length + 1];
        int crc = 0;
        for (int i = 0; i < bytes.length; i++) {
            out[i] = (byte) bytes[i];
            crc ^= bytes[i] & 255;
            // A bitwise CRC-8 with polynomial 0x07, most significant bit first and starting from
            // 0, which is the checksum that FLAC frame headers carry.
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x80) != 0 ? (crc << 1 ^ 7) & 255 : crc << 1;
        }
        out[bytes.length] = (byte) crc;
        return out;
    }

    static boolean read(byte[] header, SampleNumberHolder holder) {
        util.ByteArrayReader frame = new util.ByteArrayReader(16);
        System.arraycopy(header, 0, frame.data, 0, header.length);
        // The sync word handed to the reader is rebuilt from the first two header bytes.
        return headers.FrameHeaders.readHeader(frame, FLAC, (header[0] & 255) << 8 | header[1] & 255, holder);
    }

    /** A false sync (bad CRC) at 0, frame 1 (samples from 4096) at 20, frame 2 (8192) at 56. */
    static BytesInput flac() {
        byte[] data = new byte[92];
        // Copying only five of the six bytes drops the CRC, so the header at 0 is a false sync
        // that fails its check, while the frames at 20 and 56 keep their CRCs.
        System.arraycopy(header(0xFF, 0xF8, 0xC9, 0x18, 0x01), 0, data, 0, 5);
        System.arraycopy(header(0xFF, 0xF8, 0xC9, 0x18, 0x01), 0, data, 20, 6);
        System.arraycopy(header(0xFF, 0xF8, 0xC9, 0x18, 0x02), 0, data, 56, 6);
        return new BytesInput(data);
    }

    static List<Long> result(SearchResult r) {
        return List.of((long) r.type, r.timestamp, r.position);
    }

    @Test
    public void flacSeekingFindsTheFrameHoldingTheTarget() throws Exception {
        SeekIndex seeker = new SeekIndex(FLAC, 0xFFF8);
        SearchResult found = seeker.searchForTimestamp(flac(), 5000);
        // 5000 falls inside frame 1, which covers samples 4096 to 8191, so the search stops at
        // that frame's offset, 20.
        assertEquals(List.of(0L, 20L), List.of((long) found.type, found.position));
        // 9000 is past the first sample of frame 2, 8192 (2 × 4096), so type -2 reports that frame
        // at 56.
        assertEquals(List.of(-2L, 8192L, 56L), result(seeker.searchForTimestamp(flac(), 9000)));
        assertEquals(List.of(-1L, 4096L, 0L), result(seeker.searchForTimestamp(flac(), 100)));
        BytesInput input = flac();
        // Peeking from 60 finds no later frame, so the result is 12288, the last value given to
        // FLAC, and the peek runs on to the end at 92.
        input.peek = 60;
        assertEquals(12288, seeker.findFrameOffset(input));
        assertEquals(92, input.peek);
    }

    @Test
    public void flacHeaderChecksEveryField() {
        SampleNumberHolder holder = new SampleNumberHolder();
        // Variable block size: the coded 1000 (two bytes) is the sample number.
        assertTrue(read(header(0xFF, 0xF9, 0xC9, 0x18, 0xCF, 0xA8), holder));
        assertEquals(1000, holder.sampleNumber);
        // Block size 100 (8 bits) and 44100 Hz (16 bits) coded at the end; frame 3.
        assertTrue(read(header(0xFF, 0xF8, 0x6D, 0x18, 0x03, 99, 0xAC, 0x44), holder));
        // With a fixed block size the coded 3 is a frame number, so the sample number is 3 × 4096
        // = 12288.
        assertEquals(3 * 4096, holder.sampleNumber);
        // Each row alters the valid header FF F8 C9 18 01, and header() appends a matching CRC, so
        // only the field checks can reject it.
        int[][] bad = {{0xFF, 0xFA, 0xC9, 0x18, 1}, {0xFF, 0xF8, 0xC9, 0x19, 1}, {0xFF, 0xF8, 0x09, 0x18, 1},
            {0xFF, 0xF8, 0xD9, 0x18, 1}, {0xFF, 0xF8, 0xCA, 0x18, 1},
            {0xFF, 0xF8, 0xC9, 0x28, 1}, {0xFF, 0xF8, 0xC9, 0x1C, 1}, {0xFF, 0xF8, 0xC9, 0x18, 0x81},
            {0xFF, 0xF8, 0xC9, 0x18, 0xC0, 1}, {0xFF, 0xF8, 0xC9, 0x18, 0xFE, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80}};
        for (int[] fields : bad) assertFalse(read(header(fields), holder));
        assertFalse(read(new byte[] {-1, -8, -55, 0x18, 1, 0}, holder)); // CRC
    }

    @Test
    public void sparseIndexKeepsEntriesInKeyOrder() {
        List<Object> disposed = new ArrayList<>();
        // Values replaced in the index are passed to this disposer and collected in disposed.
        SeekIndex index = new SeekIndex((cleanup.ValueDisposer) disposed::add);
        SourceEntry a = new SourceEntry() {}, b = new SourceEntry() {}, c = new SourceEntry() {};
        index.appendEntry(0, a);
        index.appendEntry(10, b);
        index.appendEntry(20, c);
        assertSame(b, index.getFloorEntry(15));
        // A key below the first entry still yields the first entry rather than none.
        assertSame(a, index.getFloorEntry(-5));
        assertSame(c, index.getLastEntry());
        index.appendEntry(20, a);
        // Appending at the existing last key, 20, replaces c, and c goes to the disposer.
        assertEquals(List.of(c), disposed);
        assertSame(a, index.getLastEntry());
        // A key smaller than the last one is refused, which keeps the keys in order.
        assertThrows(IllegalArgumentException.class, () -> index.appendEntry(5, a));
    }

    @Test
    public void metricsBuildersFillPlatformBuilders() {
        PlaybackMetrics.Builder builder = MetricsBuilders.newPlaybackMetricsBuilder();
        MetricsBuilders.applyVideoFramesDropped(builder, 3);
        PlaybackMetrics metrics = MetricsBuilders.withPlayerName(builder).build();
        assertEquals(3, metrics.getVideoFramesDropped());
        // withPlayerName fills in a fixed player name.
        assertEquals("AndroidXMedia3", metrics.getPlayerName());
        TrackChangeEvent.Builder track = new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_VIDEO);
        MetricsBuilders.applyTrackWidth(track, 1280);
        assertEquals(1280, track.build().getWidth());
    }
}
