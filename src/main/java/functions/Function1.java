/*
 * A function of one argument.
 */
package functions;

public interface Function1 {
    Object invoke(Object argument);
}
