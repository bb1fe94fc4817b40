/*
 * The lambda base c7.i_2 under the name that some callers use.
 */
package runtime;

public abstract class LambdaBase extends c7.i_2 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
