/*
 * The track id source that a section reader is prepared with (c0_2.d); nothing here asks it for an
 * id, so it holds none.
 */
package i2;

public final class j0_2 {
}
