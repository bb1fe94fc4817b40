/*
 * Handles a message that arrives on a channel, answering through the reply.
 */
package channel;

public interface Handler {
    void handleCall(Object message, com.google.android.gms.internal.auth.PairRoleHolder reply);
}
