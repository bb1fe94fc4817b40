/*
 * One thread in an error event: id, priority, name, state, whether it is the flagged (crashed or
 * current) one, daemon flag and its stack trace.
 */
package io.sentry.protocol;

public final class SentryThread {
    public long o;
    public int p;
    public String q;
    public String r;
    public boolean s;
    public boolean u;
    public SentryStackTrace w;
}
