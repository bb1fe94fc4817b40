/*
 * The UI engine's side of the app through MultiRoleAdapter, MultiRoleHolder, DispatchAdapter and
 * TaskRunnable.
 */
package webview;

import static org.junit.Assert.*;

import android.support.v4.media.MultiRoleAdapter;
import android.view.View;
import android.webkit.*;
import app.dispatch.TaskRunnable;
import app.platform.DispatchAdapter;
import bridge.ChannelHolder;
import com.google.android.gms.internal.auth.*;
import io.flutter.plugin.editing.*;
import io.sentry.MultiRoleHolder;
import java.lang.reflect.Proxy;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import textinput.*;

/**
 * Each test builds the app's adapters and holders for one kind number and checks only what they
 * visibly do; Robolectric supplies the Android framework on the JVM. JUnit makes a new instance
 * for each test method, so replies starts empty in every test.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineBridgeTest {
    static final h6.MessageCodec CODEC = new h6.StandardMessageCodec();
    final List<Object> replies = new ArrayList<>();

    /** A channel reply whose decoded answers land in replies. */
    PairRoleHolder reply() {
        // PairRoleHolder.reply takes the channel from the holder's secondary and encodes the
        // answer with that channel's codec. The lambda here decodes with the same CODEC, so each
        // answer lands in replies as the value that was sent. Each call makes a new reply object,
        // so every call under test gets its own.
        return new PairRoleHolder(new MultiRoleHolder(new v.BasicMessageChannel(null, "test", CODEC), (h6.MessageHandler) null), (a6.BinaryReply) b -> replies.add(CODEC.decodeMessage(b)), 26);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void textInput() {
        TextInputPlugin plugin = new TextInputPlugin(new View(RuntimeEnvironment.getApplication()));
        MultiRoleAdapter input = new MultiRoleAdapter(1, plugin);
        ListenableEditingState old = plugin.editable;
        old.addEditingStateListener(plugin);
        ChannelHolder autofill = new ChannelHolder(null, "", null);
        autofill.value = new EditingState("x", -1, -1);
        // The restart records "exit" and then "autofill", and makes client 3 the framework-client
        // target. The autofill value's EditingState object itself becomes the new editable's
        // state.
        input.restartInputForClient(3, new InputConfiguration(autofill));
        assertEquals(List.of(InputTargetType.FRAMEWORK_CLIENT, 3, List.of("exit", "autofill"), List.of(), List.of(plugin)),
                List.of(plugin.inputTarget.type, plugin.inputTarget.id, plugin.calls, old.listeners, plugin.editable.listeners));
        assertSame(autofill.value, plugin.editable.state);
        // Element 12 of the column-major 4x4 matrix is the x translation, 10.2. At density 2, left
        // is 10.2*2 = 20.4, which floors to 20. Right is (10.2+40.5)*2 = 101.4, which ceils to
        // 102, and bottom is 20*2 = 40.
        input.updateTransform(40.5, 20, new double[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 10.2, 0, 0, 1});
        assertEquals(new android.graphics.Rect(20, 0, 102, 40), plugin.lastClientRect);
        // Taken together, these two updates cause one input restart. The third update causes a
        // second, and no restart is left pending.
        input.updateEditingValue(new EditingState("xab", 1, 3));
        input.updateEditingValue(new EditingState("ab", 0, 2));
        assertEquals(1, plugin.inputMethodManager.restarts);
        input.updateEditingValue(new EditingState("ac", 0, 2));
        assertEquals(2, plugin.inputMethodManager.restarts);
        assertFalse(plugin.restartInputPending);
        // Focusing platform view 7 switches to the virtual-display target and restarts input a
        // third time.
        input.setPlatformViewFocus(7, true);
        assertEquals(InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.type);
        assertEquals(3, plugin.inputMethodManager.restarts);
        plugin.lastInputConnection = "rect";
        input.setPlatformViewFocus(7, false);
        assertEquals(InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.type);
        assertNull(plugin.lastInputConnection);
    }

    @Test
    public void accessibilityMessages() {
        List<Object> announced = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override public void announceForAccessibility(CharSequence text) { announced.add(text); }
        };
        ChannelHolder channel = new ChannelHolder(null, "flutter/accessibility", null);
        MultiRoleAdapter handler = new MultiRoleAdapter(1, channel);
        // No handler is set yet, so this null message still gets a null reply. That makes seven
        // null replies in all: this one plus six from the loop.
        handler.handleAccessibilityMessage(null, reply());
        io.flutter.view.AccessibilityBridge bridge = new io.flutter.view.AccessibilityBridge(view);
        channel.value = new AccessibilityMessageHandler(bridge);
        // Only announce, tap, focus and longPress have an effect. Tap, focus and longPress record
        // [5, 1], [5, 8] and [5, 2] in loop order, while tooltip and other record nothing.
        for (String type : new String[]{"announce", "tap", "focus", "longPress", "tooltip", "other"}) {
            handler.handleAccessibilityMessage(new HashMap<>(Map.of("type", type, "nodeId", 5, "data", new HashMap<>(Map.of("message", "hi")))), reply());
        }
        assertEquals(List.of("hi"), announced);
        assertEquals("[5, 1][5, 8][5, 2]", bridge.actions.stream().map(Arrays::toString).reduce("", String::concat));
        assertEquals(Collections.nCopies(7, null), replies);
    }

    @Test
    public void webViewBridge() {
        // The feature list is set before the factory is read, so getSupportedFeatures reports it.
        org.chromium.support_lib_glue.SupportLibReflectionUtil.features = new String[]{"VISUAL_STATE_CALLBACK"};
        MultiRoleAdapter factory = r2.WebViewProviderGlue.factory;
        assertTrue(Proxy.isProxyClass(factory.getStatics().getClass()));
        assertArrayEquals(new String[]{"VISUAL_STATE_CALLBACK"}, factory.getSupportedFeatures());
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return ""; }
        };
        MultiRoleHolder platform = new MultiRoleHolder(error);
        Object compat = platform.getCompatError();
        // Asking the same holder twice gives back the same compat object.
        assertSame(compat, platform.getCompatError());
        // Kind 11, built from the proxy's invocation handler, leads back to the original platform
        // error, the same object on every call.
        MultiRoleHolder back = new MultiRoleHolder(Proxy.getInvocationHandler(compat), 11);
        assertSame(error, back.getPlatformError());
        assertSame(error, back.getPlatformError());
    }

    @Test
    public void hostCalls() {
        InstanceManager instances = new InstanceManager();
        List<Object> calls = new ArrayList<>();
        instances.add((WebChromeClient.CustomViewCallback) () -> calls.add("hidden"), 1);
        instances.add((GeolocationPermissions.Callback) (o, a, r) -> calls.addAll(List.of(o, a, r)), 2);
        ApiRegistrar api = new ApiRegistrar(instances);
        new DispatchAdapter(22, api).handleCall(new ArrayList<>(List.of(1L)), reply());
        new DispatchAdapter(22, api).handleCall(new ArrayList<>(List.of(9L)), reply());
        new DispatchAdapter(27, api).handleCall(new ArrayList<>(List.of(2L, "o", true, false)), reply());
        // Kind 24 drops the strong entry for 2, yet lookup still finds the instance.
        new DispatchAdapter(24, instances).handleCall(new ArrayList<>(List.of(2L)), reply());
        assertEquals(List.of("hidden", "o", true, false), calls);
        assertFalse(instances.strongInstances.containsKey(2L));
        assertNotNull(instances.lookup(2L));
        // After this call, identifier 1 no longer resolves.
        new DispatchAdapter(0, new ProxyApi(new Registrar(instances))).handleCall(null, reply());
        assertNull(instances.lookup(1L));
        assertEquals("NullPointerException", ((List<?>) replies.remove(1)).get(0));
        assertEquals(Collections.nCopies(4, Collections.singletonList(null)), replies);
    }

    @Test
    public void keyEventReplies() throws Exception {
        // {"handled": true} gives true. A null reply and an object without "handled" both give
        // false.
        for (Object reply : new Object[]{new JSONObject("{\"handled\": true}"), null, new JSONObject()}) {
            new DispatchAdapter(19, new DispatchAdapter(0, new media.KeyEventResponse(replies::add))).onReply(reply);
        }
        assertEquals(List.of(true, false, false), replies);
    }

    @Test
    public void incomingMessages() {
        v.BasicMessageChannel channel = new v.BasicMessageChannel(null, "greet", CODEC);
        MultiRoleHolder ok = new MultiRoleHolder(channel, (h6.MessageHandler) (message, r) -> r.reply(message + "!"));
        ok.onMessage(CODEC.encodeMessage("hi"), b -> replies.add(CODEC.decodeMessage(b)));
        MultiRoleHolder failing = new MultiRoleHolder(channel, (h6.MessageHandler) (message, r) -> { throw new IllegalStateException(); });
        // replies::add receives the raw binary reply, so the failing handler's null answer is
        // stored undecoded. The failure is logged under the channel's tag.
        failing.onMessage(CODEC.encodeMessage("hi"), replies::add);
        assertEquals(Arrays.asList("hi!", null), replies);
        assertEquals("Failed to handle message", ShadowLog.getLogsForTag("BasicMessageChannel#greet").get(0).msg);
    }

    @Test
    public void settingsQueue() {
        g6.SettingsConfigurationQueue queue = new g6.SettingsConfigurationQueue();
        g6.SentConfiguration first = new g6.SentConfiguration(1), second = new g6.SentConfiguration(2);
        queue.queue.addAll(List.of(first, second));
        // Replying for both queued configurations in order empties the queue and writes exactly
        // one SettingsChannel log.
        new MultiRoleHolder(first, queue, 0).reply(null);
        new MultiRoleHolder(second, queue, 0).reply(null);
        assertTrue(queue.queue.isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("SettingsChannel").size());
    }

    @Test
    public void deferredTasks() {
        new TaskRunnable(new channel.ChannelTask(replies::add), 17, "v").run();
        runtime.CompletionImpl pending = new outcome.PendingResult();
        new TaskRunnable(pending, 18, null).run();
        assertTrue(pending.completed);
        InstanceManager instances = new InstanceManager();
        io.flutter.embedding.engine.UiEngine engine = new io.flutter.embedding.engine.UiEngine();
        ChannelApi api = new ChannelApi(instances, engine);
        JavaScriptChannel known = new JavaScriptChannel(api);
        instances.add(known, 3);
        // Channel 3 is registered, so the post reaches the engine. UiEngine.send records it in
        // sent with the message name and an encoded payload of [3, "hello"].
        new TaskRunnable(known, 23, "hello").run();
        assertEquals(ChannelApi.POST_MESSAGE, engine.sent.get(0).getKey());
        assertEquals(List.of(3L, "hello"), CODEC.decodeMessage(engine.sent.get(0).getValue()));
        // A channel never added to instances has no identifier, and running its task throws.
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(new JavaScriptChannel(api), 23, "x").run());
        assertEquals(List.of("v"), replies);
    }

    @Test
    public void pluginResults() {
        h6.MethodResult result = new h6.MethodResult() {
            public void success(Object value) { replies.add(value); }
            public void error(Object details, String code, String text) { replies.addAll(Arrays.asList(details, code, text)); }
        };
        HashMap<String, Object> details = new HashMap<>();
        // error(details, text) reaches the result with the code "sqlite_error" between details and
        // text.
        new MultiRoleHolder(result, null, 0).error(details, "locked");
        new MultiRoleHolder(result, null, 0).success(7);
        assertEquals(Arrays.asList(details, "sqlite_error", "locked", 7), replies);
    }

    @Test
    public void systemChannelAndDecoding() {
        runtime.MessengerState state = new runtime.MessengerState();
        // The one-argument adapter targets a ChannelHolder named "flutter/system" that uses
        // DefaultCodec over the given messenger.
        ChannelHolder system = (ChannelHolder) new MultiRoleAdapter(state).target;
        assertEquals(List.of("flutter/system", messaging.DefaultCodec.instance, state), List.of(system.name, system.codec, system.messenger));
        new MultiRoleAdapter(1, state).decodeFrom(messaging.DefaultCodec.instance.encodeMessage("memoryPressure"), null);
        assertEquals("memoryPressure", state.lastMessage);
    }

    /**
     * The constructor always throws, so the test can check how construct wraps a failing
     * constructor.
     */
    public static class Boom {
        public Boom() { throw new IllegalStateException("boom"); }
    }

    @Test
    public void construction() throws Exception {
        // Kind 20 builds an empty EnumSet for EnumSet<Thread.State>. The raw EnumSet and
        // EnumSet<?> give no concrete element type, and both are refused.
        assertEquals(EnumSet.noneOf(Thread.State.class), new MultiRoleAdapter(20, getClass().getDeclaredField("states").getGenericType()).construct());
        for (java.lang.reflect.Type bad : new java.lang.reflect.Type[]{EnumSet.class, getClass().getDeclaredField("any").getGenericType()}) {
            assertThrows(serialization.TypeMismatchException.class, () -> new MultiRoleAdapter(20, bad).construct());
        }
        assertTrue(new MultiRoleAdapter(0, ArrayList.class.getConstructor()).construct() instanceof ArrayList);
        // The constructor's exception comes back as the cause of the RuntimeException that
        // construct throws.
        assertEquals("boom", assertThrows(RuntimeException.class, () -> new MultiRoleAdapter(0, Boom.class.getConstructor()).construct()).getCause().getMessage());
        assertTrue(new MultiRoleHolder(Integer.class, null, 19).construct() instanceof Integer);
        // Kind 3 fails with its string as the exception message.
        assertEquals("no adapter", assertThrows(y4.ObjectConstructionException.class, () -> new MultiRoleHolder("no adapter", null, 3).construct()).getMessage());
        Object cipher = new MultiRoleAdapter(new androidx.lifecycle.CipherLookup()).getFactoryValue("AES/GCM/NoPadding");
        assertEquals("AES/GCM/NoPadding", ((javax.crypto.Cipher) cipher).getAlgorithm());
    }

    /**
     * These fields are never assigned; only their generic types are read by reflection in
     * construct.
     */
    EnumSet<Thread.State> states;
    EnumSet<?> any;

    @Test
    public void playServicesAvailability() {
        android.app.Application context = RuntimeEnvironment.getApplication();
        MultiRoleHolder cache = new MultiRoleHolder();
        ((android.util.SparseIntArray) cache.primary).put(20, 0);
        assertEquals(0, cache.obtainSessionId(context, new AuthServiceClient(null, 15)));
        assertEquals(1, cache.obtainSessionId(context, new AuthServiceClient(null, 25)));
        android.content.pm.PackageInfo gms = new android.content.pm.PackageInfo();
        gms.packageName = m3.PlayServicesAvailabilityChecker.PACKAGE;
        gms.setLongVersionCode(30);
        Shadows.shadowOf(context.getPackageManager()).installPackage(gms);
        // The same cache still answers 1 after the package is installed at version 30. Fresh
        // holders see the install: 0 for a minimum of 25 and 2 for a minimum of 40.
        assertEquals(1, cache.obtainSessionId(context, new AuthServiceClient(null, 25)));
        assertEquals(0, new MultiRoleHolder().obtainSessionId(context, new AuthServiceClient(null, 25)));
        assertEquals(2, new MultiRoleHolder().obtainSessionId(context, new AuthServiceClient(null, 40)));
    }

    @Test
    public void authServiceCall() throws Exception {
        c4.TaskCompletionSource task = new c4.TaskCompletionSource();
        // The stub Service answers "ok:" + value through callback transaction 1 with status 0, and
        // that sets the task's value.
        new MultiRoleHolder(null, new AuthRequest("token"), 0).accept(new AuthServiceClient(new AuthServiceProxy.Service(), 0), task);
        assertEquals("ok:token", task.value);
        // For a null value, the Service writes IllegalArgumentException into the reply, and
        // reading that reply rethrows it.
        assertThrows(IllegalArgumentException.class,
                () -> new MultiRoleHolder(null, new AuthRequest(null), 0).accept(new AuthServiceClient(new AuthServiceProxy.Service(), 0), new c4.TaskCompletionSource()));
    }

    @Test
    public void bindingRefresh() {
        // Kind 1's notifyChanged runs the binding's refresh callback exactly once.
        new MultiRoleAdapter(1, new bridge.HostBinding(() -> replies.add("refreshed"))).notifyChanged();
        assertEquals(List.of("refreshed"), replies);
    }
}
