/*
 * Adds two message types to the StandardMessageCodec reading and writing logic: ToggleMessage is
 * written with tag 129 and IsEnabledMessage with tag 130, each followed by its single Boolean
 * field. readValueOfType reverses this, and every other tag or value goes to the superclass.
 */
package unnamed;

import h6.MessageOutputStream;
import h6.StandardMessageCodec;

import java.nio.ByteBuffer;
import java.util.List;

public final class WakelockMessageCodec extends StandardMessageCodec {

    @Override
    public final Object readValueOfType(byte type, ByteBuffer buffer) {
        // Tags are read as signed bytes, so a written 129 arrives as -127 and 130 as -126; a
        // decoded value that is not a List gives null, and an empty list or a non-Boolean first
        // element throws.
        if (type == -127) {
            Object decoded = readValue(buffer);
            List values = decoded instanceof List ? (List) decoded : null;
            ToggleMessage message = null;
            if (values != null) {
                Boolean enable = (Boolean) values.get(0);
                message = new ToggleMessage(enable);
            }

            return message;
        }
        if (type == -126) {
            Object decoded = readValue(buffer);
            List values = decoded instanceof List ? (List) decoded : null;
            IsEnabledMessage isEnabledMessage = null;
            if (values != null) {
                Boolean enabled = (Boolean) values.get(0);
                isEnabledMessage = new IsEnabledMessage(enabled);
            }

            return isEnabledMessage;
        }

        return super.readValueOfType(type, buffer);
    }

    @Override
    public final void writeValue(MessageOutputStream stream, Object value) {
        if (value instanceof ToggleMessage) {
            stream.write(129);
            // The field passes through c7.Intrinsics.listOf and is written by calling writeValue
            // again, right after the tag.
            writeValue(stream, c7.Intrinsics.listOf(((ToggleMessage) value).enable));
            return;
        }
        if (value instanceof IsEnabledMessage) {
            stream.write(130);
            writeValue(stream, c7.Intrinsics.listOf(((IsEnabledMessage) value).enabled));
            return;
        }

        super.writeValue(stream, value);
    }
}
