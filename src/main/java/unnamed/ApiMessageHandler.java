/*
 * Serves one wakelock channel: selector 0 is toggle, whose argument list holds a ToggleMessage, and
 * 1 is isEnabled. The reply is the list [result] (null for toggle), or the error list of
 * Errors.wrapError when reading the arguments or the call fails.
 */
package unnamed;

import errors.Errors;

import h6.MessageHandler;
import h6.MessageReply;

import java.util.Collections;
import java.util.List;

public final class ApiMessageHandler implements MessageHandler {
    public final WakelockApi api;
    public final int selector;

    public ApiMessageHandler(WakelockApi api, int selector) {
        this.api = api;
        this.selector = selector;
    }

    @Override
    public void onMessage(Object message, MessageReply reply) {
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
        reply.reply(answer);
    }
}
