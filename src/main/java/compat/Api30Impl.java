/*
 * The platform implementation that MultiRoleAdapter() picks from SDK 30 on.
 */
package compat;

public class Api30Impl extends BaseImpl {
}
