/*
 * A function of no arguments. lambdas.Function0 and functions.Function0 are this type under other
 * names.
 */
package b7;

public interface NoArgFunction {
    Object invoke();
}
