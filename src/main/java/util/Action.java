/*
 * Takes one value and acts on it.
 */
package util;

public interface Action {
    void accept(Object value);
}
