/*
 * Media streams: sample writing, chunks, the program table and program stream seeker, the cue
 * list, sample indexes, codec choice and image capabilities.
 */
package app.player;

import static org.junit.Assert.*;

import android.support.v4.media.MultiRoleAdapter;

import app.platform.DispatchAdapter;

import cues.CueEntry;

import io.sentry.MultiRoleHolder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import media.Format;
import media.TrackFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaStreamReadersTest {
    /**
     * Long.MIN_VALUE + 1, which the expectations below use for an unset time.
     */
    static final long UNSET = -9223372036854775807L;

    @Test
    public void sampleWriterWritesOneEncodedSampleAtItsTime() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        List<Long> times = new ArrayList<>();
        // The output records the written sample bytes in bytes and each metadata time in times, so
        // the test can read back what the muxer passes on.
        output.TranscodingOutput muxer = new output.TranscodingOutput(new e1.TrackOutput() {
            public void sampleData(int length, int part, g0.ParsableByteArray data) { bytes.write(data.bytes, data.readPosition, length); }
            public void writeMetadata(long timeUs, int flags, int size, int offset, Object crypto) { times.add(timeUs); }
        });
        SampleWriter writer = new SampleWriter(7, 0, 1000, muxer);
        output.TimedPayload sample = new output.TimedPayload(List.of("hi"), 500, 1000);
        // With no format on the muxer the write fails with a NullPointerException, so a format
        // must be set before the first sample.
        assertThrows(NullPointerException.class, () -> writer.accept(sample));
        muxer.format = new TrackFormat("text/x-unknown");
        writer.accept(sample);
        // The written bytes must equal the timed-text encoding of the cue list with 1000, the
        // sample's last value.
        assertArrayEquals(io.sentry.hints.TimedTextEncoder.encode(1000, List.of("hi")), bytes.toByteArray());
        muxer.format.offsetUs = 2000;
        writer.accept(sample);
        // Raising the format's offsetUs to 2000 moves the same sample's time from 1500 to 2500.
        assertEquals(List.of(1500L, 2500L), times);
        // A payload whose start is UNSET is rejected with an IllegalStateException and is not
        // written.
        assertThrows(IllegalStateException.class, () -> writer.accept(new output.TimedPayload(List.of(), UNSET, 0)));
    }

    @Test
    public void chunksAreKeptAndEmittedFromTheCutoff() {
        List<Object> seen = new ArrayList<>();
        // The buffer sends emitted chunks to seen and has a cutoff of 5000: the chunk at 4000 is
        // stored but not emitted, while the chunk at 5000 is both stored and emitted.
        chunks.ChunkBuffer buffer = new chunks.ChunkBuffer(seen::add, 5000);
        chunks.Chunk chunk = new chunks.Chunk(4000, 100, List.of("a"));
        new DispatchAdapter(15, buffer).accept(chunk);
        assertEquals(List.of(), seen);
        new DispatchAdapter(15, buffer).accept(new chunks.Chunk(5000, 100, List.of("b")));
        Exception error = new Exception();
        // Code 10 hands the error to the listener and code 3 hands the chunk to the handler; the
        // order in seen shows that each arrives at once, after the buffer's entry.
        new DispatchAdapter(10, error).accept((events.ErrorListener) seen::add);
        new DispatchAdapter(3, (collect.ChunkHandler) seen::add).accept(chunk);
        assertEquals(List.of(buffer.entries.get(1), error, chunk), seen);
        assertEquals(2, buffer.entries.size());
    }

    /** A PAT section without CRC: programs 0 (pid 0x10), 1 (0x100), 2 (0x200), 1 again. */
    static g0.ParsableByteArray pat(int tableId, int syntax) {
        g0.ParsableByteArray data = new g0.ParsableByteArray();
        data.setData(24, new byte[] {(byte) tableId, (byte) (syntax | 0x30), 21, 0, 1, -63, 0, 0,
            0, 0, -32, 0x10, 0, 1, -31, 0, 0, 2, -30, 0, 0, 1, -31, 0});
        return data;
    }

    @Test
    public void programTableRegistersOneReaderPerNewPid() {
        i2.TsExtractor extractor = new i2.TsExtractor(0);
        ((MultiRoleHolder) extractor.readersByPid.get(0).reader).consume(pat(0, 0x80));
        // The four program entries yield two PMT readers, and the reader map ends with two
        // entries, the later one for pid 0x200.
        assertEquals(2, extractor.pmtReaderCount);
        assertEquals(0x200, ((i2.PmtReader) extractor.readersByPid.valueAt(1).reader).pid);
        assertEquals(2, extractor.readersByPid.size());
        i2.TsExtractor multiProgram = new i2.TsExtractor(2);
        new MultiRoleHolder(multiProgram).consume(pat(0, 0x80));
        // Under mode 2 the same section leaves three entries in the map, one more than under mode
        // 0.
        assertEquals(3, multiProgram.readersByPid.size());
        // A section with table id 2, or with the 0x80 syntax bit cleared, is ignored and leaves
        // only the one reader that a new extractor starts with.
        for (g0.ParsableByteArray ignored : new g0.ParsableByteArray[] {pat(2, 0x80), pat(0, 0)}) {
            i2.TsExtractor untouched = new i2.TsExtractor(0);
            new MultiRoleHolder(untouched).consume(ignored);
            assertEquals(1, untouched.readersByPid.size());
        }
    }

    /** MPEG-2 pack headers with SCRs 9000 and 40500 (100000 and 450000 µs), a PES between. */
    static MediaStreamsTest.BytesInput programStream() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (long scr : new long[] {9000, 40500}) {
            // The SCR is spread over five bytes around the fixed marker bits of the MPEG-2 pack
            // header, so the seeker has to reassemble it before it can read the clock.
            out.writeBytes(new byte[] {0, 0, 1, (byte) 0xBA, (byte) (0x44 | (scr >> 27) & 0x38 | (scr >> 28) & 3),
                (byte) (scr >> 20), (byte) ((scr >> 12) & 0xF8 | 4 | (scr >> 13) & 3), (byte) (scr >> 5),
                (byte) (scr << 3 | 4), 1, 1, -119, -61, -8});
            // A 10-byte PES packet sits between the two 14-byte packs, which makes the stream 38
            // bytes long.
            if (scr == 9000) out.writeBytes(new byte[] {0, 0, 1, (byte) 0xE0, 0, 4, 9, 9, 9, 9});
        }
        return new MediaStreamsTest.BytesInput(out.toByteArray());
    }

    @Test
    public void programStreamSeekerAnswersFromPackClocks() throws Exception {
        MultiRoleHolder seeker = new MultiRoleHolder(new g0.TimestampAdjuster(0));
        // Results list type, timestamp and position; a target of 500000 gives type 0 at offset 28
        // with no timestamp.
        assertEquals(List.of(0L, UNSET, 28L), MediaStreamsTest.result(seeker.searchForTimestamp(programStream(), 500000)));
        // 10000000 lies after the last clock of 450000 µs, giving type -2 with that clock at the
        // end of input, 38.
        assertEquals(List.of(-2L, 450000L, 38L), MediaStreamsTest.result(seeker.searchForTimestamp(programStream(), 10000000)));
        // 50000 lies before the first clock of 100000 µs, giving type -1 with that clock at offset
        // 0.
        assertEquals(List.of(-1L, 100000L, 0L), MediaStreamsTest.result(seeker.searchForTimestamp(programStream(), 50000)));
        // Zero bytes hold no pack start code, so the search reports no timestamp in range.
        assertSame(e1.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT, seeker.searchForTimestamp(new MediaStreamsTest.BytesInput(new byte[64]), 0));
        seeker.onSeekFinished();
        // Finishing a seek empties the secondary buffer and leaves its read limit at 0.
        assertEquals(0, ((g0.ParsableByteArray) seeker.secondary).readLimit);
    }

    @Test
    public void cueListAnswersByStartOrder() {
        MultiRoleAdapter list = new MultiRoleAdapter(9);
        CueEntry first = new CueEntry(new immutable.ArraySequence(new Object[] {"a"}, 1), 0, 1000);
        CueEntry second = new CueEntry(immutable.ArraySequence.EMPTY, 2000, UNSET);
        assertFalse(list.addSampleAt(second, 500));
        assertTrue(list.addSampleAt(first, 500));
        // An entry whose start time is UNSET is rejected.
        assertThrows(IllegalArgumentException.class, () -> list.addSampleAt(new CueEntry(null, UNSET, 0), 0));
        assertSame(first.cues, list.getSegmentAt(500));
        // 1500 falls in the gap between the first cue's end (1000) and the second cue's start
        // (2000), so no cues are returned.
        assertTrue(list.getSegmentAt(1500).isEmpty());
        // Seeking to 500 snaps back to the start of the containing cue, 0; seeking to 1500 snaps
        // to 1000, where the gap begins.
        assertEquals(List.of(0L, 1000L), List.of(list.getAdjustedSeekTimeUs(500), list.getAdjustedSeekTimeUs(1500)));
        assertEquals(List.of(1000L, 2000L), List.of(list.getPreviousSyncTimeUs(500), list.getPreviousSyncTimeUs(1500)));
        assertEquals(List.of(1, 2), List.of(list.indexForTime(1999), list.indexForTime(2000)));
        list.discardUpTo(1500);
        // Discarding up to 1500 shifts the index for 2000 from 2 to 1.
        assertEquals(1, list.indexForTime(2000));
        list.clear();
        assertEquals(Long.MIN_VALUE, list.getPreviousSyncTimeUs(1500));
    }

    @Test
    public void sampleIndexIsScaledAndClampedAndImagesRated() {
        // Time is scaled by the sample rate: 500000 µs × 44100 / 1000000 = 22050.
        assertEquals(22050, new DispatchAdapter(0, new extractor.StreamInfo(44100, 99999)).toSampleIndex(500000));
        // A time far past the end clamps to the last sample, 10000 − 1 = 9999.
        assertEquals(9999, new DispatchAdapter(0, new extractor.StreamInfo(1, 10000)).toSampleIndex(Long.MAX_VALUE / 2));
        MultiRoleAdapter holder = new MultiRoleAdapter(9);
        assertEquals(4, holder.getImageCapabilities(new TrackFormat("image/jpeg")));
        assertEquals(0, holder.getImageCapabilities(new TrackFormat("video/mp4")));
        assertEquals(4, holder.getImageCapabilities(new TrackFormat("image/heic")));
    }

    @Test
    public void codecMatchesAndTracksAreBuilt() {
        DispatchAdapter avc = new DispatchAdapter(0, new Format("video/avc"));
        assertEquals(1, avc.matches(new codecs.CodecInfo("video/avc", false)));
        // The same MIME with the flag set, or a different MIME, scores 0 instead of 1.
        assertEquals(0, avc.matches(new codecs.CodecInfo("video/avc", true)));
        assertEquals(0, avc.matches(new codecs.CodecInfo("video/hevc", false)));
        Format f = new Format("a");
        collect.ArrayFixedList tracks = new DispatchAdapter(0, new selection.RendererParameters())
                .buildTracks(3, new media.TrackGroup(f, f, f, f, f), new int[] {4, 4, 1, 0, 3});
        assertEquals(5, tracks.size());
        assertEquals(3, ((selection.TrackInfo) tracks.get(4)).support);
    }

}
