/*
 * Stand-in for Play services' parcel helpers, which can't be had here: a parcelable goes in as a
 * presence flag (1 or 0) followed by its fields.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    /** Flags for writeToParcel. */
    public static final int WRITE_FLAGS = 0;

    public static void writeTypedObject(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, WRITE_FLAGS);
        }
    }
}
