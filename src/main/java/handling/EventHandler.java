/*
 * Handles the messages sent to it.
 */
package handling;

import messages.Message;

public interface EventHandler {
    void handle(Message message);
}
