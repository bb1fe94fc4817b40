/*
 * The set of container readers a progressive source tries on its input.
 */
package extractor;

public final class Extractors {
}
