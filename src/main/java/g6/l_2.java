/*
 * A settings configuration sent to the engine, numbered by its generation.
 */
package g6;

public final class l_2 {
    public final int a;

    public l_2(int generation) {
        this.a = generation;
    }
}
