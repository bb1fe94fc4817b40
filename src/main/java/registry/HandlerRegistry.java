/*
 * Holds the handler registered for events, null while none is.
 */
package registry;

public final class HandlerRegistry {
    public volatile Object handler;
}
