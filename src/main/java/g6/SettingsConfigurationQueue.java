/*
 * The queue of settings configurations sent to the engine and not yet answered.
 */
package g6;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class SettingsConfigurationQueue {
    public final ConcurrentLinkedQueue<SentConfiguration> queue = new ConcurrentLinkedQueue<>();
}
