/*
 * The parsing function that a key parser is built with, made from the number of its key type
 * (10 AES-EAX, 14 AES-GCM, 18 AES-GCM-SIV); nothing here calls it, so it keeps nothing.
 */
package functions;

public final class KeyParsingFunction {
    public KeyParsingFunction(int kind) {
    }
}
