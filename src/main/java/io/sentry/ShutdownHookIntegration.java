/*
 * Integration that runs a task (such as a final flush) when the runtime shuts down; installing it
 * registers thread as the runtime's shutdown hook.
 */
package io.sentry;

public final class ShutdownHookIntegration implements Integration {
    public final Runtime runtime;
    public final Thread thread;

    public ShutdownHookIntegration(Runtime runtime, Runnable onShutdown) {
        this.runtime = runtime;
        this.thread = new Thread(onShutdown, "SentryShutdownHook");
    }
}
