/*
 * Fills a player configuration with defaults in its constructor: component suppliers, a looper,
 * audio attributes, a clock, speed-tuning bounds and buffer limits. Only released,
 * trackSelectorFactory and playbackParams can change after construction.
 */
package app.platform;

import android.content.Context;
import android.os.Looper;

public final class PlayerBuilder {

    public final Context context;

    // Modules configuration.
    public final base.Supplier mediaSourceFactory;
    public final base.Supplier extractorFactory;
    public final base.Supplier renderersFactory;
    public base.Supplier trackSelectorFactory;
    public final base.Supplier loadControlFactory;
    public final base.Factory bandwidthMeterFactory;
    public final Looper looper;
    public final media.Attributes audioAttributes;

    // General configuration

    public boolean released;
    public final int renderMode;
    public final boolean handleAudioFocus;
    public final SessionMode sessionState;
    public PlaybackTuning playbackParams;
    public final util.Clock clock;
    public final long minBufferUs;
    public final long maxBufferUs;
    public final boolean pauseAtEndOfMedia;

    public final int videoDropThreshold;
    public final String userAgent;

    public PlayerBuilder(Context context) {

        this.context = context;
        // Kinds select what ComponentFactory.get returns: 0 a DefaultModule, 1 a SourceFactory, 2
        // a TrackSelector, and 3 falls to its default branch, the shared Meter.
        mediaSourceFactory = new ComponentFactory(context, 0);
        extractorFactory = new ComponentFactory(context, 1);
        renderersFactory = new ComponentFactory(context, 2);
        trackSelectorFactory = new functions.Operation(0);
        loadControlFactory = new ComponentFactory(context, 3);
        bandwidthMeterFactory = new functions.Operation(0);
        // Throws NullPointerException for a null context, though the suppliers above already hold
        // it.
        context.getClass();
        // Uses the calling thread's looper when it has one, otherwise the main looper.
        this.looper = Looper.myLooper() != null ? Looper.myLooper()
                : Looper.getMainLooper();
        this.audioAttributes = media.Attributes.DEFAULT;
        this.handleAudioFocus = true;
        renderMode = 1;
        this.clock = util.DefaultClock.INSTANCE;

        this.sessionState = SessionMode.DEFAULT;
        // Bounds of 0.97 and 1.03 and offsets from toMicros(20) and toMicros(500) feed
        // PlaybackTuning in its constructor order.
        float minSpeed = 0.97f;
        float maxSpeed = 1.03f;
        long updateIntervalMs = 1000;
        float minStep = 1e-07f;
        long minOffset =
                util.Utils.toMicros(20L);
        long maxOffset = util.Utils.toMicros(500L);
        float smoothing = 0.999f;

        playbackParams = new PlaybackTuning(minSpeed, maxSpeed, updateIntervalMs,
                minStep, minOffset, maxOffset, smoothing);
        minBufferUs = 500L;
        maxBufferUs = 2000L;
        pauseAtEndOfMedia = true;
        userAgent = "";
        videoDropThreshold = -1000;
    }
}
