/*
 * One method call from the UI engine: the method name and its arguments (any codec value).
 */
package channel;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument: null without arguments; arguments that are not a map throw ClassCastException. */
    public Object argument(String key) {
        return arguments == null ? null : ((Map<?, ?>) arguments).get(key);
    }
}
