/*
 * The platform implementation that MultiRoleAdapter() picks below SDK 30.
 */
package compat;

public class BaseImpl {
}
