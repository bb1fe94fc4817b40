/*
 * The lambda base c7.AbstractLambda under the name that some callers use.
 */
package lang;

public abstract class Lambda extends c7.AbstractLambda {
    public Lambda(int arity) {
        super(arity);
    }
}
