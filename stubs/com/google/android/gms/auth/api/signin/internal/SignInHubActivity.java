/*
 * Stand-in for the sign-in service's hub activity (outside code, not rebuilt here): a plain
 * fragment host activity.
 */
package com.google.android.gms.auth.api.signin.internal;

import app.dispatch.HostActivity;

public class SignInHubActivity extends HostActivity {
}
