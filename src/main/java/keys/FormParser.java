/*
 * The same key parser, under the name the key factory also answers to.
 */
package keys;

public interface FormParser extends KeyParser {
}
