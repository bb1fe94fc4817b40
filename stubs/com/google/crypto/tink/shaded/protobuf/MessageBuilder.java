/*
 * Stand-in for the message builder of the crypto library's protobuf runtime under the name that
 * the app's code uses (the library jar has no class of that name): a copy-on-write builder over
 * one message. Callers call copyOnWrite() before each write to instance; once buildPartial() has
 * handed the message out, copyOnWrite() swaps in a copy, so a built message never changes
 * afterwards.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.util.function.UnaryOperator;

public class MessageBuilder {
    /** The message under construction. */
    public Object instance;
    private final UnaryOperator<Object> copier;
    private boolean handedOut;

    public MessageBuilder(Object message, UnaryOperator<Object> copier) {
        this.instance = message;
        this.copier = copier;
    }

    /** Makes instance safe to write. */
    public final void copyOnWrite() {
        if (handedOut) {
            instance = copier.apply(instance);
            handedOut = false;
        }
    }

    /** Builds: answers the message as it stands. */
    public final Object buildPartial() {
        handedOut = true;
        return instance;
    }
}
