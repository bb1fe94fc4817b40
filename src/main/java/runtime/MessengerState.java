/*
 * What a messenger keeps between messages: the last message decoded, and a pending call that must
 * be finished (null) before the next message comes.
 */
package runtime;

public final class MessengerState {
    public Object lastMessage;
    public Object pending;
}
