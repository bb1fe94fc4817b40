/*
 * Thread factory of the crash reporter's single-thread schedulers; kind picks the thread name
 * (2 replay recorder, 3 replay persister, other replay worker), and threads are daemons.
 */
package io.sentry;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReplayThreadFactory implements ThreadFactory {
    private final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public ReplayThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = kind == 2 ? "ReplayRecorder" : kind == 3 ? "ReplayPersister" : "ReplayWorker";
        Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
