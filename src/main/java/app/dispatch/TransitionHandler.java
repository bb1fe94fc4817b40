/*
 * What carries out the transitions of fragment effects on a container.
 */
package app.dispatch;

public interface TransitionHandler {
}
