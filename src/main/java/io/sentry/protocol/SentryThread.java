/*
 * One thread in an error event: id, priority, name, state, whether it is the flagged (crashed or
 * current) one, daemon flag and its stack trace.
 */
package io.sentry.protocol;

public final class SentryThread {
    public long id;
    public int priority;
    public String name;
    public String state;
    public boolean flagged;
    public boolean daemon;
    public SentryStackTrace stacktrace;
}
