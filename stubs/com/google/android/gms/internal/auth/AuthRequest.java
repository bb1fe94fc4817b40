/*
 * Stand-in for a Play services auth request, which can't be had here: it carries the one string
 * the stand-in service reads.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthRequest implements Parcelable {
    public static final Creator<AuthRequest> CREATOR = new Creator<AuthRequest>() {
        @Override
        public AuthRequest createFromParcel(Parcel in) {
            return new AuthRequest(in.readString());
        }

        @Override
        public AuthRequest[] newArray(int size) {
            return new AuthRequest[size];
        }
    };
    public final String value;

    public AuthRequest(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
    }
}
