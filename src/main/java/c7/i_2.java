/*
 * Base of the compiled lambda classes: it holds the number of arguments the lambda takes.
 * lang.Lambda and runtime.LambdaBase are this class under other names.
 */
package c7;

public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
