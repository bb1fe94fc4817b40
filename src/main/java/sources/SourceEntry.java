/*
 * A value kept in a sparse seek index, keyed by its first sample index.
 */
package sources;

public interface SourceEntry {
}
