/*
 * A key in serialized form, as a key parser takes it.
 */
package keys;

public interface SerializedForm {
}
