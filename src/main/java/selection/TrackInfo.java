/*
 * One selectable track: format formatIndex of group groupIndex, with the renderer's support for it
 * (the packed value of io.sentry.MiscHelpers.packRendererCapabilities).
 */
package selection;

public final class TrackInfo {
    public final int groupIndex;
    public final media.TrackGroup group;
    public final int formatIndex;
    public final RendererParameters parameters;
    public final int support;

    public TrackInfo(int groupIndex, media.TrackGroup group, int formatIndex,
            RendererParameters parameters, int support) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.formatIndex = formatIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
