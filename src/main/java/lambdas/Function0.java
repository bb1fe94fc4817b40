/*
 * The no-argument function b7.NoArgFunction under the name that the plugins use.
 */
package lambdas;

public interface Function0 extends b7.NoArgFunction {
}
