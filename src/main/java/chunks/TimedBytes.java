/*
 * Encoded chunk bytes stamped with their time.
 */
package chunks;

public final class TimedBytes {
    public final long time;
    public final byte[] bytes;

    public TimedBytes(long time, byte[] bytes) {
        this.time = time;
        this.bytes = bytes;
    }
}
