/*
 * Draws key ids: random and positive.
 */
package random;

import java.security.SecureRandom;

public final class RandomIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomIds() {
    }

    public static int nextKeyId() {
        return 1 + RANDOM.nextInt(Integer.MAX_VALUE);
    }
}
