/*
 * A service entry that MultiRoleAdapter(ServiceEntry) wraps; it carries nothing the callers read.
 */
package services;

public class ServiceEntry {
}
