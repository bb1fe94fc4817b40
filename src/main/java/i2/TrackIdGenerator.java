/*
 * The track id source that a section reader is prepared with (PsiSectionReader.init); nothing
 * here asks it for an id, so it holds none.
 */
package i2;

public final class TrackIdGenerator {
}
