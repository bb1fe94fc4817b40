/*
 * One call in a reported stack trace.
 */
package io.sentry.protocol;

public final class SentryStackFrame {
    public final String module;
    public final String function;
    public final String filename;
    public final int lineno;
    public final boolean nativeMethod;

    public SentryStackFrame(StackTraceElement element) {
        this.module = element.getClassName();
        this.function = element.getMethodName();
        this.filename = element.getFileName();
        this.lineno = element.getLineNumber();
        this.nativeMethod = element.isNativeMethod();
    }
}
