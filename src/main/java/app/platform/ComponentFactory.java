/*
 * Creates a new component on each get call according to kind: 0 a DefaultModule, 1 a SourceFactory
 * over a fresh Extractors, 2 a TrackSelector, and any other value a single Meter shared across the
 * process.
 */
package app.platform;

import android.content.Context;

/**
 * A supplier whose created component is selected by {@code kind}.
 */
public final class ComponentFactory implements base.Supplier {

    /**
     * Chooses the branch in get; values outside 0 to 2 all reach the shared Meter.
     */
    public final int kind;
    public final Context context;

    public ComponentFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new DefaultModule(this.context);
            }
            case 1: {
                extractor.Extractors extractors = new extractor.Extractors();

                return new source.SourceFactory(this.context, extractors);
            }
            case 2:
                return new selection.TrackSelector(this.context);
            default: {
                // Lazily created shared instance.
                meter.Meter instance;
                // Locking on the Meter class makes check and create atomic, so concurrent first
                // calls build only one Meter; later callers receive it regardless of their own
                // context.
                synchronized (meter.Meter.class) {
                    if (meter.Meter.instance == null) {
                        // The builder's default fields feed the constructor unchanged.
                        meter.MeterBuilder builder = new meter.MeterBuilder(this.context);
                        meter.Meter.instance = new meter.Meter(builder.context, builder.values,
                                builder.size, builder.clock, builder.enabled);
                    }
                    instance = meter.Meter.instance;
                }
                return instance;
            }
        }
    }
}
