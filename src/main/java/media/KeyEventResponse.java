/*
 * The answer to one key event sent to the UI engine: completed once with whether the engine
 * handled the key, which it hands to its callback.
 */
package media;

public final class KeyEventResponse {
    private final util.Action callback;
    private boolean completed;

    public KeyEventResponse(util.Action callback) {
        this.callback = callback;
    }

    public void complete(boolean handled) {
        if (completed) {
            throw new IllegalStateException("The key event response was already completed");
        }
        completed = true;
        callback.accept(handled);
    }
}
