/*
 * A media source that a seek index can be built over.
 */
package codec;

public interface Source {
}
