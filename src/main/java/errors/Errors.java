/*
 * Builds the error reply of a host API call: the exception's simple class name, its text, and its
 * cause with the stack trace.
 */
package errors;

import android.util.Log;

import java.util.ArrayList;

public final class Errors {
    public static ArrayList<Object> wrapError(Throwable throwable) {
        ArrayList<Object> reply = new ArrayList<>(3);
        reply.add(throwable.getClass().getSimpleName());
        reply.add(throwable.toString());
        reply.add("Cause: " + throwable.getCause() + ", Stacktrace: " + Log.getStackTraceString(throwable));
        return reply;
    }
}
