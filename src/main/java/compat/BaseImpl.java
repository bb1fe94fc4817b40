/*
 * The platform implementation that o_2() picks below SDK 30.
 */
package compat;

public class BaseImpl {
}
