/*
 * Serves one wakelock channel: selector 0 is toggle, whose argument list holds a ToggleMessage, and
 * 1 is isEnabled. The reply is the list [result] (null for toggle), or the error list of
 * Errors.wrapError when reading the arguments or the call fails.
 */
package unnamed;

import errors.Errors;

import h6.b_2;
import h6.c_2;

import java.util.Collections;
import java.util.List;

public final class ApiMessageHandler implements b_2 {
    public final WakelockApi api;
    public final int selector;

    public ApiMessageHandler(WakelockApi api, int selector) {
        this.api = api;
        this.selector = selector;
    }

    @Override
    public void d(Object message, c_2 reply) {
        List<Object> answer;
        try {
            if (selector == 0) {
                api.toggle((ToggleMessage) ((List<?>) message).get(0));
                answer = Collections.singletonList(null);
            } else {
                answer = Collections.singletonList(api.isEnabled());
            }
        } catch (Throwable e) {
            answer = Errors.wrapError(e);
        }
        reply.a(answer);
    }
}
