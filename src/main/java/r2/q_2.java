/*
 * The WebView provider's converter, fetched once from the provider's factory when first used.
 */
package r2;

import android.support.v4.media.o_2;
import android.support.v4.media.session.r_2;

import boundary.BoundaryReflection;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_glue.SupportLibReflectionUtil;

public final class q_2 {
    /** The factory of the WebView provider, wrapped as a ProviderFactory. */
    public static final o_2 factory = new o_2(11, BoundaryReflection.cast(WebViewProviderFactoryBoundaryInterface.class,
            SupportLibReflectionUtil.createWebViewProviderFactory()));
    public static final r_2 a = new r_2(factory.getWebkitToCompatConverter());
}
