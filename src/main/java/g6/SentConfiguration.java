/*
 * A settings configuration sent to the engine, numbered by its generation.
 */
package g6;

public final class SentConfiguration {
    public final int generation;

    public SentConfiguration(int generation) {
        this.generation = generation;
    }
}
