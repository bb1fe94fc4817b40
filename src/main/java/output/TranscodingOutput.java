/*
 * A track output whose samples are re-encoded before they reach delegate; format must be set
 * before the first sample, and scratch is the shared buffer each encoded sample passes through.
 */
package output;

public final class TranscodingOutput {
    public final e1.i0_2 delegate;
    public final util.ByteArrayReader scratch = new util.ByteArrayReader(0);
    public media.TrackFormat format;

    public TranscodingOutput(e1.i0_2 delegate) {
        this.delegate = delegate;
    }
}
