/*
 * Marks the constructor of a builder that only key parsing code calls.
 */
package builders;

public interface AccessMarker {
}
