/*
 * Hands out the track ids of one transport stream program's elementary streams.
 */
package i2;

public final class j0_2 {
}
