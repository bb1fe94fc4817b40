/*
 * A message codec: turns a value into the bytes sent on a channel (b) and back (a); null stands for
 * no message both ways.
 */
package h6;

import java.nio.ByteBuffer;

public interface l_2 {
    Object a(ByteBuffer message);

    ByteBuffer b(Object message);
}
