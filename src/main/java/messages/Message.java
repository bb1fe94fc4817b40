/*
 * An event of a given type with its payload.
 */
package messages;

public final class Message {
    public final String type;
    public final Object payload;

    public Message(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
