/*
 * Reads the complete sections of one PSI table (ISO/IEC 13818-1 2.4.4): d prepares it for a
 * stream, b takes one section without its CRC.
 */
package i2;

public interface c0_2 {
    void d(g0.z_2 adjuster, e1.ExtractorOutput output, j0_2 idGenerator);

    void b(g0.u_2 section);
}
