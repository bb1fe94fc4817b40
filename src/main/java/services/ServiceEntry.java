/*
 * A service entry that o_2(ServiceEntry) wraps; it carries nothing the callers read.
 */
package services;

public class ServiceEntry {
}
