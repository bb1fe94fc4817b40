/*
 * The no-argument function b7.a_2 under the name that the plugins use.
 */
package lambdas;

public interface Function0 extends b7.a_2 {
}
