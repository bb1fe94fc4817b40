/*
 * The set of container readers that a progressive source is made with; nothing here asks it for
 * one, so it holds none.
 */
package extractor;

public final class Extractors {
}
