/*
 * The key serializer of one key class, which is fixed when it is made.
 */
package serialization;

public final class KeySerializer {
    public final Class<?> keyClass;

    public KeySerializer(Class<?> keyClass) {
        this.keyClass = keyClass;
    }
}
