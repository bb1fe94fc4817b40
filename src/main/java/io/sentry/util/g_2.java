/*
 * Random source of the crash reporter.
 */
package io.sentry.util;

import java.util.Random;

public final class g_2 extends Random {
}
