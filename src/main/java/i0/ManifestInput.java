/*
 * The input a manifest parser reads.
 */
package i0;

public interface ManifestInput {
}
