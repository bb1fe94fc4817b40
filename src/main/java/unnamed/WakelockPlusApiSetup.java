/*
 * Binds a Wakelock API object to two named message channels on the given messenger, toggle and
 * isEnabled, both using the codec that LazyProvider.MESSAGE_CODEC builds. Each channel gets an
 * ApiMessageHandler around the same object, with selector 0 for toggle and 1 for isEnabled; a null
 * object passes null to both channels.
 */
package unnamed;

import h6.MessageCodec;

import v.BasicMessageChannel;

public final class WakelockPlusApiSetup {

    public static final WakelockPlusApiSetup INSTANCE = new WakelockPlusApiSetup();
    public static final q6.SynchronizedLazy messageCodec;

    static {
        messageCodec = new q6.SynchronizedLazy(LazyProvider.MESSAGE_CODEC);
    }

    public static void setUp(WakelockPlusApiSetup setup, h6.BinaryMessenger messenger, WakelockApi api) {
        // Fails with NullPointerException when setup is null, before any channel is made.
        setup.getClass();
        // uniqueId stays empty, so each channel name is exactly the string given.
        String uniqueId = "";
        if ("".length() > 0) {
            uniqueId = ".".concat("");
        }
        BasicMessageChannel toggleChannel = new BasicMessageChannel(messenger, Helpers.messageWith("dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.toggle", uniqueId), (MessageCodec) messageCodec.getValue());
        if (api != null) {
            toggleChannel.setMessageHandler(new ApiMessageHandler(api, 0));
        } else {
            toggleChannel.setMessageHandler(null);
        }
        BasicMessageChannel isEnabledChannel = new BasicMessageChannel(messenger, Helpers.messageWith("dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.isEnabled", uniqueId), (MessageCodec) messageCodec.getValue());
        if (api != null) {
            isEnabledChannel.setMessageHandler(new ApiMessageHandler(api, 1));
        } else {
            isEnabledChannel.setMessageHandler(null);
        }
    }
}
