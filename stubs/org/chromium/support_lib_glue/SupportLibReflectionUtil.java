/*
 * Stand-in for the WebView provider, which can't be had here. Its factory answers a statics
 * object, a converter and the features given to it; the converter wraps a platform
 * WebResourceError in a handler that keeps it, and unwraps such a handler again.
 */
package org.chromium.support_lib_glue;

import android.webkit.WebResourceError;

import java.lang.reflect.InvocationHandler;

public final class SupportLibReflectionUtil {
    /** Features the stand-in provider reports; tests may set them. */
    public static String[] features = {};

    /** A provider object that holds a platform object and answers nothing else. */
    public static final class Wrapped implements InvocationHandler {
        public final Object platform;

        Wrapped(Object platform) {
            this.platform = platform;
        }

        @Override
        public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
            return null;
        }
    }

    public static InvocationHandler createWebViewProviderFactory() {
        InvocationHandler converter = (proxy, method, args) -> {
            if (!method.getName().equals("convertWebResourceError")) {
                return null;
            }
            if (method.getParameterTypes()[0] == InvocationHandler.class) {
                Object platform = args[0] instanceof Wrapped ? ((Wrapped) args[0]).platform : null;
                return platform instanceof WebResourceError ? platform : null;
            }
            return new Wrapped(args[0]);
        };
        InvocationHandler statics = new Wrapped(null);
        return (proxy, method, args) -> {
            switch (method.getName()) {
                case "getStatics":
                    return statics;
                case "getWebkitToCompatConverter":
                    return converter;
                case "getSupportedFeatures":
                    return features.clone();
                default:
                    return null;
            }
        };
    }
}
