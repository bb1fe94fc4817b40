/*
 * The one value that a function returns when it has nothing to return.
 */
package base;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
