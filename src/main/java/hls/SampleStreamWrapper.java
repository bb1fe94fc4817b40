/*
 * Loads the chunks of one variant of a stream; callbacks holds the source (its target).
 */
package hls;

public final class SampleStreamWrapper {
    public final android.support.v4.media.MultiRoleAdapter callbacks;

    public SampleStreamWrapper(android.support.v4.media.MultiRoleAdapter callbacks) {
        this.callbacks = callbacks;
    }
}
