/*
 * The queue of settings configurations sent to the engine and not yet answered.
 */
package g6;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class f_2 {
    public final ConcurrentLinkedQueue<l_2> p = new ConcurrentLinkedQueue<>();
}
