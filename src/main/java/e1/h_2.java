/*
 * A timestamp seeker under its short names: c searches the input for the target, f resets it
 * when the seek ends.
 */
package e1;

import java.io.IOException;

public interface h_2 {
    g_2 c(r_2 input, long targetTimestamp) throws IOException;

    void f();
}
