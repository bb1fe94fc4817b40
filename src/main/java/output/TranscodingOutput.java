/*
 * A track output whose samples are re-encoded before they reach delegate; format must be set
 * before the first sample, and scratch is the shared buffer each encoded sample passes through.
 */
package output;

public final class TranscodingOutput {
    public final e1.TrackOutput delegate;
    public final util.ByteArrayReader scratch = new util.ByteArrayReader(0);
    public media.TrackFormat format;

    public TranscodingOutput(e1.TrackOutput delegate) {
        this.delegate = delegate;
    }
}
