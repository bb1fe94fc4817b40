/*
 * An event handed to a registered handler.
 */
package messages;

public final class Message {
}
