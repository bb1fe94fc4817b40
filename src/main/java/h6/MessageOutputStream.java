/*
 * The growing byte stream that the message codecs write a value into.
 */
package h6;

import java.io.ByteArrayOutputStream;

public class MessageOutputStream extends ByteArrayOutputStream {
}
