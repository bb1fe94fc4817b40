/*
 * Loads the chunks of one variant of a stream; callbacks holds the source (its target).
 */
package hls;

public final class SampleStreamWrapper {
    public final android.support.v4.media.o_2 callbacks;

    public SampleStreamWrapper(android.support.v4.media.o_2 callbacks) {
        this.callbacks = callbacks;
    }
}
