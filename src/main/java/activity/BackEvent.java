/*
 * One step of a predictive back gesture.
 */
package activity;

public final class BackEvent {
}
