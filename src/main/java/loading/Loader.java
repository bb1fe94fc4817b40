/*
 * Something that loads media data in steps and asks its callback before continuing.
 */
package loading;

public interface Loader {
}
