/*
 * A pair of values handed to a holder; q is the shared empty pair.
 */
package j3;

public final class d_2 {
    public static final d_2 q = new d_2(null, null);

    public final Object o;
    public final Object p;

    public d_2(Object o, Object p) {
        this.o = o;
        this.p = p;
    }
}
