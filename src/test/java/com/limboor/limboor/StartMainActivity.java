/*
 * The start command: launches MainActivity under Robolectric, sends one call through the engine
 * stand-in and prints the answer, e.g.
 *   mvn test -Dtest=StartMainActivity -Dchannel=app/diagnostics -Dmethod=timeZone
 */
package com.limboor.limboor;

import channel.MethodChannel;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartMainActivity {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String channel = System.getProperty("channel", "app/diagnostics");
        String method = System.getProperty("method", "timeZone");
        CompletableFuture<Object> answer = activity.engine.deliver(channel, MethodChannel.CODEC, Arrays.asList(method, null));
        System.out.println(channel + " " + method + " -> " + MainActivityTest.await(answer));
    }
}
