/*
 * Stand-in for the byte string of the crypto library's protobuf runtime under the name that the
 * app's code uses (the library jar has no class of that name): an immutable byte string.
 */
package com.google.crypto.tink.shaded.protobuf;

public final class ImmutableByteString {
    private final byte[] bytes;

    public ImmutableByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    /** A fresh copy of the bytes. */
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
