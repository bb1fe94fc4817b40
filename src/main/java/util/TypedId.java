/*
 * An id paired with the type that tells what kind of thing it names.
 */
package util;

public final class TypedId {
    public final Object type;
    public final int id;

    public TypedId(Object type, int id) {
        this.type = type;
        this.id = id;
    }
}
