/*
 * Takes the encoded answer to a binary message (null for no answer).
 */
package replies;

import java.nio.ByteBuffer;

public interface ByteReply {
    void reply(ByteBuffer reply);
}
