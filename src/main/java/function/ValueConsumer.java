/*
 * Takes one value: util.Action under the name the fragment code uses.
 */
package function;

public interface ValueConsumer extends util.Action {
}
