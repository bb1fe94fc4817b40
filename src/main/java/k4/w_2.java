/*
 * How an authenticated-encryption key marks its output; d, with no prefix, is the default.
 */
package k4;

public final class w_2 {
    public static final w_2 d = new w_2("NO_PREFIX");

    private final String name;

    private w_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
