/*
 * The no-argument function b7.NoArgFunction under another name; it is a lambdas.Function0 too, so
 * both kinds of task can be handed to the same runner.
 */
package functions;

public interface Function0 extends lambdas.Function0 {
}
