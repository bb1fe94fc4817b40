/*
 * Takes a value, typically a hint to update: util.Action under the crash reporter's name.
 */
package io.sentry.util;

public interface SentryConsumer extends util.Action {
}
