/*
 * Stand-in for a Play services runtime type, which can't be had here; the app only names it.
 */
package com.google.android.gms.internal.auth;

public interface t0_2 {
}
