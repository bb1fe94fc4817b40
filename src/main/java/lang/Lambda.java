/*
 * The lambda base c7.i_2 under the name that some callers use.
 */
package lang;

public abstract class Lambda extends c7.i_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
