/*
 * Tests of the player configuration and its component factories.
 */
package app.platform;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the application Context and a main Looper tied to the test thread, and the
 * builder's default looper depends on both.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Test
    public void builderHoldsDefaultsAndFactoriesMakeComponents() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PlayerBuilder builder = new PlayerBuilder(context);
        assertSame(Looper.getMainLooper(), builder.looper);
        PlaybackTuning tuning = builder.playbackParams;
        // The four tuning fields are joined into one string so that a single assertion checks
        // speeds 0.97 to 1.03 and offsets 20000 to 500000.
        assertEquals("0.97 1.03 20000 500000", tuning.minSpeed + " " + tuning.maxSpeed + " "
                + tuning.minOffsetUs + " " + tuning.maxOffsetUs);
        assertTrue(builder.mediaSourceFactory.get() instanceof DefaultModule);
        // Two calls give two distinct objects, so the media source factory builds a fresh module
        // on every get and does not cache one.
        assertNotSame(builder.mediaSourceFactory.get(), builder.mediaSourceFactory.get());
        assertNotSame(((source.SourceFactory) builder.extractorFactory.get()).extractors,
                ((source.SourceFactory) builder.extractorFactory.get()).extractors);
        assertTrue(builder.renderersFactory.get() instanceof selection.TrackSelector);
        Object meter = builder.loadControlFactory.get();
        assertTrue(meter instanceof meter.Meter);
        // A separately built ComponentFactory with code 3 and a wrapped Context returns the very
        // same meter object, so both factories share one meter.
        assertSame(meter, new ComponentFactory(new ContextWrapper(context), 3).get());

        Looper[] seen = new Looper[2];
        // On a thread with its own prepared Looper, the builder must pick that Looper and not the
        // main one.
        Thread thread = new Thread(() -> {
            Looper.prepare();
            seen[0] = Looper.myLooper();
            seen[1] = new PlayerBuilder(context).looper;
        });
        thread.start();
        thread.join();
        assertSame(seen[0], seen[1]);
    }
}
