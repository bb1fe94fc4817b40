/*
 * Widens a min x, max x, min y, max y array by points projected through a 4x4 column-major
 * transform; a transform with perspective divides by its w term.
 */
package geometry;

public final class TransformedBounds {
    private final boolean affine;
    private final double[] transform;
    private final double[] bounds;

    /** The plugin is the text input plugin the box belongs to; the bounds array is shared. */
    public TransformedBounds(Object plugin, boolean affine, double[] transform, double[] bounds) {
        this.affine = affine;
        this.transform = transform;
        this.bounds = bounds;
    }

    public void include(double x, double y) {
        double[] m = transform;
        double w = affine ? 1.0 : 1.0 / (m[3] * x + m[7] * y + m[15]);
        double px = (m[0] * x + m[4] * y + m[12]) * w;
        double py = (m[1] * x + m[5] * y + m[13]) * w;
        bounds[0] = Math.min(bounds[0], px);
        bounds[1] = Math.max(bounds[1], px);
        bounds[2] = Math.min(bounds[2], py);
        bounds[3] = Math.max(bounds[3], py);
    }
}
