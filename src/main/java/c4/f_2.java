/*
 * The completing side of a task: the first result or failure set is kept, and waiters are
 * released.
 */
package c4;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class f_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object result;
    private Exception failure;

    public synchronized boolean setResult(Object value) {
        if (done.getCount() == 0) {
            return false;
        }
        result = value;
        done.countDown();
        return true;
    }

    public synchronized boolean setException(Exception e) {
        if (done.getCount() == 0) {
            return false;
        }
        failure = e;
        done.countDown();
        return true;
    }

    /** Waits for the task; its failure is thrown. */
    public Object await(long timeoutMs) throws Exception {
        if (!done.await(timeoutMs, TimeUnit.MILLISECONDS)) {
            throw new IllegalStateException("task not complete");
        }
        synchronized (this) {
            if (failure != null) {
                throw failure;
            }
            return result;
        }
    }
}
