/*
 * A named channel on a messenger with its codec, plus the value that the channel's owner attaches
 * to it (the accessibility message handler, or the autofill editing state of an input
 * configuration).
 */
package bridge;

public final class ChannelHolder {
    public final Object messenger;
    public final String name;
    public final Object codec;
    public Object value;

    public ChannelHolder(Object messenger, String name, Object codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }
}
