/*
 * One class fills three roles, chosen by constructor, and the two Object fields are cast to match
 * the role. The ValueDisposer constructor makes a sorted sparse index: entries is a SparseArray,
 * target gets replaced values, and currentIndex is a cursor that stays -1 until the first append.
 * The StreamMetadata constructor makes a frame scanner: currentIndex holds a 16-bit sync code and
 * target a SampleNumberHolder that header parsing fills. Calling a method from another role fails
 * its casts.
 */
package app.player;

import android.util.SparseArray;

import java.io.IOException;

import sources.SourceEntry;

/**
 * Keeps an ordered sparse index of entries, or scans an input for frame headers to find sample
 * numbers while seeking.
 */
public final class SeekIndex implements extractor.TimestampSeeker {
    public int currentIndex;
    public final Object entries;
    public final Object target;

    public SeekIndex(String name, String[] values, int index) {
        this.target = name;
        this.entries = values;
        this.currentIndex = index;
    }

    /**
     * Peeks forward to the next valid frame header and returns its sample number, or the total
     * sample count when the end of the input is reached.
     */
    public long findFrameOffset(extractor.Input input) throws IOException {
        while (true) {
            long peekPosition = input.getPeekPosition();
            // Scanning stops once the peek position is within 6 bytes of the input length.
            long limit = input.getLength() - 6;
            if (peekPosition >= limit) {
                break;
            }
            extractor.StreamMetadata streamMetadata = (extractor.StreamMetadata) this.entries;
            int syncCode = this.currentIndex;
            extractor.SampleNumberHolder sampleNumberHolder = (extractor.SampleNumberHolder) this.target;
            long frameStart = input.getPeekPosition();
            byte[] syncBytes = new byte[2];
            boolean found = false;
            input.peekFully(syncBytes, 0, 2);
            // The two peeked bytes are read big-endian: 0x12 then 0x34 give 0x1234, which must
            // equal the sync code.
            if (((syncBytes[1] & 255) | ((syncBytes[0] & 255) << 8)) == syncCode) {
                util.ByteArrayReader frame = new util.ByteArrayReader(16);
                System.arraycopy(syncBytes, 0, frame.data, 0, 2);
                byte[] frameData = frame.data;
                int bytesRead = 0;
                while (bytesRead < 14) {
                    int read = input.peek(frameData, 2 + bytesRead, 14 - bytesRead);
                    if (read == -1) {
                        break;
                    }
                    bytesRead += read;
                }
                frame.setLimit(bytesRead);
                // The peek position is rewound to frameStart after the header bytes are read, so a
                // match leaves the peek position on the frame's first byte. A miss also rewinds,
                // then moves one byte forward.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (frameStart - input.getPosition()));
                if (headers.FrameHeaders.readHeader(frame, streamMetadata, syncCode, sampleNumberHolder)) {
                    found = true;
                }
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (frameStart - input.getPosition()));
            }
            if (found) {
                break;
            }
            input.advancePeekPosition(1);
        }
        // Reaching the limit moves the peek position to the end of the input and reports
        // totalSamples. Otherwise the result is the sample number that readHeader stored for the
        // found frame.
        if (input.getPeekPosition() >= input.getLength() - 6) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return ((extractor.StreamMetadata) this.entries).totalSamples;
        }
        return ((extractor.SampleNumberHolder) this.target).sampleNumber;
    }

    @Override
    public extractor.SearchResult searchForTimestamp(extractor.Input input, long targetSampleNumber) throws IOException {
        // Finds the frame at or after the current position, skips at least max(6, minFrameSize)
        // bytes, then finds the next frame. For example, with frame sample numbers 4096 and 8192:
        // target 5000 is found at the first frame's position. Target 9000 gives type -2 with 8192
        // and the second frame's position. Target 100 gives type -1 with 4096 and the starting
        // read position.
        long position = input.getPosition();
        long sampleNumber = findFrameOffset(input);
        long peekPosition = input.getPeekPosition();
        input.advancePeekPosition(Math.max(6, ((extractor.StreamMetadata) this.entries).minFrameSize));
        long nextSampleNumber = findFrameOffset(input);
        long nextPeekPosition = input.getPeekPosition();
        if (sampleNumber <= targetSampleNumber && nextSampleNumber > targetSampleNumber) {
            return extractor.SearchResult.targetFound(peekPosition);
        }
        if (nextSampleNumber <= targetSampleNumber) {
            return new extractor.SearchResult(-2, nextSampleNumber, nextPeekPosition);
        }
        return new extractor.SearchResult(-1, sampleNumber, position);
    }

    @Override
    public void onSeekFinished() {
    }

    /**
     * Returns the entry with the greatest key not above key, or the first entry when key is below
     * all keys; the array must not be empty. The cursor moves from its last spot, so nearby
     * lookups are cheap. For example, with keys 0, 10, 20, cursor 2 and key 15, it steps back to
     * 1, cannot advance past 20, and returns the value for 10.
     */
    public Object getFloorEntry(int key) {
        if (this.currentIndex == -1) {
            this.currentIndex = 0;
        }
        while (true) {
            int index = this.currentIndex;
            if (index <= 0 || key >= ((SparseArray) this.entries).keyAt(index)) {
                break;
            }
            this.currentIndex--;
        }
        while (this.currentIndex < ((SparseArray) this.entries).size() - 1 && key >= ((SparseArray) this.entries).keyAt(this.currentIndex + 1)) {
            this.currentIndex++;
        }
        return ((SparseArray) this.entries).valueAt(this.currentIndex);
    }

    public Object getLastEntry() {
        return ((SparseArray) this.entries).valueAt(((SparseArray) this.entries).size() - 1);
    }

    /**
     * Keys must not decrease, or checkArgument fails. The first append needs an empty array and
     * moves the cursor from -1 to 0, and appends never move the cursor afterwards.
     */
    public void appendEntry(int key, SourceEntry entry) {
        int index = this.currentIndex;
        Object array = this.entries;
        if (index == -1) {
            checks.StateChecks.checkState(((SparseArray) array).size() == 0);
            this.currentIndex = 0;
        }
        if (((SparseArray) array).size() > 0) {
            int keyAt = ((SparseArray) array).keyAt(((SparseArray) array).size() - 1);
            checks.StateChecks.checkArgument(key >= keyAt);
            if (keyAt == key) {
                // An entry with the same key is replaced; hand the old one to the consumer first.
                ((util.Consumer) this.target).accept(((SparseArray) array).valueAt(((SparseArray) array).size() - 1));
            }
        }
        ((SparseArray) array).append(key, entry);
    }

    /**
     * appendEntry casts target to util.Consumer, so this disposer must also be one for same-key
     * appends to work.
     */
    public SeekIndex(cleanup.ValueDisposer disposer) {
        this.entries = new SparseArray();
        this.target = disposer;
        this.currentIndex = -1;
    }

    /**
     * Here currentIndex holds the sync code, not a position in entries.
     */
    public SeekIndex(extractor.StreamMetadata streamMetadata, int syncCode) {
        this.entries = streamMetadata;
        this.currentIndex = syncCode;
        this.target = new extractor.SampleNumberHolder();
    }

    public SeekIndex(codec.Source source, int index, String name) {
        this.entries = source;
        this.currentIndex = index;
        this.target = name;
    }
}
