/*
 * Turns Java stack elements into reported frames, oldest call first, leaving out the crash
 * reporter's own frames unless asked to keep them.
 */
package io.sentry;

import io.sentry.protocol.SentryStackFrame;

import java.util.ArrayList;
import java.util.List;

public final class SentryStackTraceFactory {
    /** Null elements give null; the list may come back empty when every frame is left out. */
    public List<SentryStackFrame> a(StackTraceElement[] elements, boolean keepReporterFrames) {
        if (elements == null) {
            return null;
        }
        List<SentryStackFrame> frames = new ArrayList<>();
        for (int index = elements.length - 1; index >= 0; index--) {
            StackTraceElement element = elements[index];
            if (keepReporterFrames || !element.getClassName().startsWith("io.sentry.")) {
                frames.add(new SentryStackFrame(element));
            }
        }
        return frames;
    }
}
