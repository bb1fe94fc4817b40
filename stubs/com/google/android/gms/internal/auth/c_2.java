/*
 * Stand-in for a Play services auth request, which can't be had here: it carries the one string
 * the stand-in service reads.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable {
    public static final Creator<c_2> CREATOR = new Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel in) {
            return new c_2(in.readString());
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };
    public final String a;

    public c_2(String value) {
        this.a = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
    }
}
