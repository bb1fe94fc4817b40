/*
 * Handles a decoded message of the accessibility channel, answering through the reply.
 */
package messaging;

public interface ObjectMessageHandler {
    void handleAccessibilityMessage(Object message, com.google.android.gms.internal.auth.PairRoleHolder reply);
}
