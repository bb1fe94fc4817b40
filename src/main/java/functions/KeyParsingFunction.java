/*
 * The parsing function that a key parser is built with; kind names the key type it parses
 * (10 AES-EAX, 14 AES-GCM, 18 AES-GCM-SIV).
 */
package functions;

public final class KeyParsingFunction {
    public final int kind;

    public KeyParsingFunction(int kind) {
        this.kind = kind;
    }
}
