/*
 * Checks a FLAC frame header (RFC 9639, section 9.1) against the stream's STREAMINFO values.
 */
package headers;

import extractor.SampleNumberHolder;
import extractor.StreamMetadata;

public final class FrameHeaders {
    /** Sample rates of codes 1 to 11; 0 takes STREAMINFO's, 12 to 14 are coded at the end. */
    private static final int[] SAMPLE_RATES = {0, 88200, 176400, 192000, 8000, 16000, 22050,
            24000, 32000, 44100, 48000, 96000};
    /** Bits per sample by code; 0 takes STREAMINFO's, -1 is reserved. */
    private static final int[] SAMPLE_SIZES = {0, 8, 12, -1, 16, 20, 24, 32};

    private FrameHeaders() {
    }

    /**
     * Answers whether frame.data starts with a valid header of this stream and, if so, stores the
     * frame's first sample number: the coded sample number for variable block sizes, the frame
     * number times the block size otherwise.
     */
    public static boolean readHeader(util.ByteArrayReader frame, StreamMetadata metadata,
            int syncCode, SampleNumberHolder holder) {
        byte[] data = frame.data;
        try {
            int sync = (data[0] & 255) << 8 | data[1] & 255;
            // 14 sync bits 11111111111110, a reserved 0 bit, then the blocking strategy bit.
            if (sync != syncCode || (sync & 0xFFFE) != 0xFFF8 || (data[3] & 1) != 0) {
                return false;
            }
            int blockCode = (data[2] & 255) >> 4;
            int rateCode = data[2] & 15;
            int channelCode = (data[3] & 255) >> 4;
            int channels = channelCode < 8 ? channelCode + 1 : channelCode <= 10 ? 2 : -1;
            int bits = SAMPLE_SIZES[(data[3] >> 1) & 7];
            if (channels != metadata.channels || (bits != 0 && bits != metadata.bitsPerSample)) {
                return false;
            }
            // The coded number, UTF-8 style: the count of leading ones gives the bytes that follow.
            int lead = data[4] & 255;
            int ones = Integer.numberOfLeadingZeros(~(lead << 24));
            boolean variable = (sync & 1) == 1;
            if (ones == 1 || ones > (variable ? 7 : 6)) {
                return false;
            }
            long number = lead & (0xFF >>> (ones + 1));
            int pos = 5;
            for (int n = 1; n < ones; n++, pos++) {
                if ((data[pos] & 0xC0) != 0x80) {
                    return false;
                }
                number = number << 6 | data[pos] & 0x3F;
            }
            int blockSize;
            if (blockCode == 0) {
                return false;
            } else if (blockCode == 1) {
                blockSize = 192;
            } else if (blockCode <= 5) {
                blockSize = 576 << (blockCode - 2);
            } else if (blockCode == 6) {
                blockSize = (data[pos++] & 255) + 1;
            } else if (blockCode == 7) {
                blockSize = ((data[pos++] & 255) << 8 | data[pos++] & 255) + 1;
            } else {
                blockSize = 256 << (blockCode - 8);
            }
            int rate;
            if (rateCode == 0) {
                rate = metadata.sampleRate;
            } else if (rateCode <= 11) {
                rate = SAMPLE_RATES[rateCode];
            } else if (rateCode == 12) {
                rate = (data[pos++] & 255) * 1000;
            } else if (rateCode <= 14) {
                rate = ((data[pos++] & 255) << 8 | data[pos++] & 255) * (rateCode == 14 ? 10 : 1);
            } else {
                return false;
            }
            if (blockSize > metadata.maxBlockSize || rate != metadata.sampleRate) {
                return false;
            }
            // CRC-8, polynomial x^8 + x^2 + x + 1, initial 0, over every header byte before it.
            int crc = 0;
            for (int i = 0; i < pos; i++) {
                crc ^= data[i] & 255;
                for (int bit = 0; bit < 8; bit++) {
                    crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 255 : crc << 1;
                }
            }
            if (crc != (data[pos] & 255)) {
                return false;
            }
            holder.sampleNumber = variable ? number : number * metadata.maxBlockSize;
            return true;
        } catch (ArrayIndexOutOfBoundsException e) {
            // The bytes end inside the header.
            return false;
        }
    }
}
