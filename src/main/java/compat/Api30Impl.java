/*
 * The platform implementation that o_2() picks from SDK 30 on.
 */
package compat;

public class Api30Impl extends BaseImpl {
}
