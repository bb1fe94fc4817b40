/*
 * The standard message codec: writes null, booleans, ints, longs, doubles, UTF-8 strings, lists
 * and maps as a tag byte followed by the value in little-endian order, sizes taking one byte below
 * 254 (254 then a 16-bit size, 255 then a 32-bit one). A double starts at the next multiple of 8
 * bytes from the message's start, zero bytes padding the gap. Subclasses add their own types with
 * tags above 127 by overriding writeValue and readValueOfType.
 */
package h6;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardMessageCodec implements MessageCodec {
    /**
     * Every encoded value starts with one of these tag bytes, and readValueOfType switches on the
     * same constants, so changing one makes earlier encoded messages decode as different types.
     */
    private static final byte NULL = 0, TRUE = 1, FALSE = 2, INT = 3, LONG = 4, DOUBLE = 6,
            STRING = 7, LIST = 12, MAP = 13;

    @Override
    public ByteBuffer encodeMessage(Object message) {
        // A null message becomes no buffer at all rather than the NULL tag, and decodeMessage
        // turns null back into null; a null inside a list or map is still written as tag 0.
        if (message == null) {
            return null;
        }
        MessageOutputStream stream = new MessageOutputStream();
        writeValue(stream, message);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // ByteBuffer starts out big-endian, so the order must be set before any multi-byte read to
        // match writeLittleEndian.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = readValue(message);
        // Bytes left after one complete value mean the message was not a single encoded value, so
        // it is rejected instead of being cut short.
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    /** Writes one value with its tag; a value of another type throws IllegalArgumentException. */
    protected void writeValue(MessageOutputStream stream, Object value) {
        if (value == null) {
            stream.write(NULL);
        } else if (value instanceof Boolean) {
            stream.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer) {
            stream.write(INT);
            writeLittleEndian(stream, (Integer) value, 4);
        } else if (value instanceof Long) {
            stream.write(LONG);
            writeLittleEndian(stream, (Long) value, 8);
        } else if (value instanceof Double) {
            stream.write(DOUBLE);
            // Padding is measured against stream.size(), the offset from the message start, and
            // the reader rounds its absolute buffer position the same way, so a message must be
            // decoded from a buffer whose position 0 is that start. Example: the tag at offset 0
            // makes the size 1, seven zero bytes bring it to 8, and the double ends at 16.
            while (stream.size() % 8 != 0) {
                stream.write(0);
            }
            writeLittleEndian(stream, Double.doubleToLongBits((Double) value), 8);
        } else if (value instanceof String) {
            // The size written is the UTF-8 byte count, not the char count: "é" is one char but
            // has size 2.
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            stream.write(STRING);
            writeSize(stream, bytes.length);
            stream.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            stream.write(LIST);
            writeSize(stream, list.size());
            for (Object item : list) {
                // Items recurse through writeValue, so a subclass override also handles values
                // nested in lists and maps.
                writeValue(stream, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            stream.write(MAP);
            writeSize(stream, map.size());
            // Each entry goes out as key then value, in the map's iteration order; decoding into a
            // HashMap keeps neither that order nor duplicate keys, the last value winning.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    /** Reads the next value, tag first. */
    protected Object readValue(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        // get() consumes the tag, leaving the position on the value's first byte.
        return readValueOfType(buffer.get(), buffer);
    }

    /** Reads the value that follows the tag type; an unknown tag throws IllegalArgumentException. */
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                return buffer.getInt();
            case LONG:
                return buffer.getLong();
            case DOUBLE:
                // Rounds up to a multiple of 8 to match the writer's padding: position 1 becomes
                // 8, and 8 stays 8.
                buffer.position((buffer.position() + 7) & ~7);
                return buffer.getDouble();
            case STRING: {
                // readSize has already moved past the size bytes; get(bytes) throws
                // BufferUnderflowException when fewer bytes remain.
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case LIST: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case MAP: {
                int size = readSize(buffer);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    private static void writeSize(MessageOutputStream stream, int size) {
        // Example: 253 takes one byte; 254 is written as 254, then FE 00; 70000 as 255, then 70 11
        // 01 00.
        if (size < 254) {
            stream.write(size);
        } else if (size <= 0xffff) {
            stream.write(254);
            writeLittleEndian(stream, size, 2);
        } else {
            stream.write(255);
            writeLittleEndian(stream, size, 4);
        }
    }

    private static int readSize(ByteBuffer buffer) {
        int size = buffer.get() & 0xff;
        // getChar reads an unsigned 16-bit value in the buffer's little-endian order, so two-byte
        // sizes up to 65535 come back non-negative.
        return size < 254 ? size : size == 254 ? buffer.getChar() : buffer.getInt();
    }

    private static void writeLittleEndian(MessageOutputStream stream, long value, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            // write(int) keeps only the low 8 bits, so each step emits the next byte, least
            // significant first: 258 with byteCount 4 gives 02 01 00 00.
            stream.write((int) (value >>> (8 * i)));
        }
    }
}
