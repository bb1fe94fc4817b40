/*
 * Random source of the crash reporter.
 */
package io.sentry.util;

import java.util.Random;

public final class SentryRandom extends Random {
}
