/*
 * The output an extractor reports its tracks to.
 */
package e1;

public interface ExtractorOutput {
}
