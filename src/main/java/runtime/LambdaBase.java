/*
 * The lambda base c7.AbstractLambda under the name that some callers use.
 */
package runtime;

public abstract class LambdaBase extends c7.AbstractLambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
