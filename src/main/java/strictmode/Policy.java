/*
 * What fragment strict mode does about violations.
 */
package strictmode;

public final class Policy {
}
