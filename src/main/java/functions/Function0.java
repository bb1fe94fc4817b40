/*
 * The no-argument function b7.a_2 under another name; it is a lambdas.Function0 too, so both kinds
 * of task can be handed to the same runner.
 */
package functions;

public interface Function0 extends lambdas.Function0 {
}
