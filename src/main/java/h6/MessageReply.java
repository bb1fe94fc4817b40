/*
 * The reply to a message on a basic message channel: takes the answer (null for none), which the
 * channel encodes with its codec and sends back.
 */
package h6;

public interface MessageReply {
    void reply(Object reply);
}
