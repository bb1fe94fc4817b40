/*
 * The shared Play services availability checker.
 */
package m3;

public final class SharedAvailabilityChecker extends PlayServicesAvailabilityChecker {
    public static final SharedAvailabilityChecker INSTANCE = new SharedAvailabilityChecker();
}
