/*
 * Base of the effect operations that run a transition, so they can be told apart from animations.
 */
package app.dispatch;

public abstract class TransitionOperation extends SpecialEffectOperation {
}
