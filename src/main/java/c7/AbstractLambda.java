/*
 * Base of the compiled lambda classes, which pass it the number of arguments they take (nothing
 * reads it back, so it is not kept). lang.Lambda and runtime.LambdaBase are this class under other
 * names.
 */
package c7;

public abstract class AbstractLambda {
    public AbstractLambda(int arity) {
    }
}
