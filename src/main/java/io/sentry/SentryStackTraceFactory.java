/*
 * Turns Java stack elements into the frames of a reported stack trace, oldest call first, leaving
 * out the crash reporter's own frames unless asked to keep them.
 */
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public final class SentryStackTraceFactory {
    /** Null elements give null; the list may come back empty when every frame is left out. */
    public List<StackTraceElement> getStackFrames(StackTraceElement[] elements, boolean keepReporterFrames) {
        if (elements == null) {
            return null;
        }
        List<StackTraceElement> frames = new ArrayList<>();
        for (int index = elements.length - 1; index >= 0; index--) {
            StackTraceElement element = elements[index];
            if (keepReporterFrames || !element.getClassName().startsWith("io.sentry.")) {
                frames.add(element);
            }
        }
        return frames;
    }
}
