/*
 * Target that a session callback holder serves.
 */
package y5;

public interface SessionCallbackTarget {
}
