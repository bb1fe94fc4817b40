/*
 * Stand-in for a base class of the Play services runtime, which can't be had here: the common
 * base of the parsed keys, with the static map and argument helpers that the app calls on it.
 */
package com.google.android.gms.internal.auth;

import java.util.Map;

public abstract class ParsedKeyBase {
    /** A one-entry map from the pair. */
    public static Map mapOf(base.Pair pair) {
        return collections.Maps.mapOf(pair);
    }

    /** Refuses a negative value, naming it in the message. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
