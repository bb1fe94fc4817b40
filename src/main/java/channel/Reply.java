/*
 * Receives the answer to a message that the app sent on a channel (null when none came).
 */
package channel;

public interface Reply {
    void onReply(Object reply);
}
