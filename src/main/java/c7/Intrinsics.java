/*
 * The checks that compiled code calls everywhere: parameter and expression null checks, equality,
 * closing a resource under a pending failure, a one-element list, and cleaning a stack trace of
 * the checker's own frames. lang.Checks, runtime.Checks, intrinsics.Checks and lang.Guard are this
 * class under other names; checks.StateChecks and u3.ObjectChecks build on it.
 */
package c7;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Intrinsics {

    /** A null parameter throws a NullPointerException naming the calling method and parameter. */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            unnamed.Helpers.checkNotNullParam(0, name);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void requireParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    /** A null expression value throws "EXPRESSION must not be null". */
    public static void requireExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw (NullPointerException) sanitizeStackTrace(Intrinsics.class.getName(),
                    new NullPointerException(expression + " must not be null"));
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        requireExpressionNotNull(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        requireExpressionNotNull(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        requireExpressionNotNull(value, expression);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw (NullPointerException) sanitizeStackTrace(Intrinsics.class.getName(), new NullPointerException());
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Closes the resource (null is skipped); with a pending failure a close error is added to it
     * as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable resource, Throwable failure) throws java.io.IOException {
        if (resource == null) {
            return;
        }
        if (failure == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            failure.addSuppressed(closeError);
        }
    }

    /** The one-element list of value (null included). */
    public static List listOf(Object value) {
        return Collections.singletonList(value);
    }

    /** Drops every frame up to and including the last one of className, so the trace starts at its caller. */
    public static Throwable sanitizeStackTrace(String className, Throwable error) {
        StackTraceElement[] trace = error.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (trace[i].getClassName().equals(className)) {
                last = i;
            }
        }
        error.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return error;
    }
}
