/*
 * The WebView provider's converter, fetched once from the provider's factory when first used.
 */
package r2;

import android.support.v4.media.MultiRoleAdapter;
import android.support.v4.media.session.ObjectHolder;

import boundary.BoundaryReflection;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_glue.SupportLibReflectionUtil;

public final class WebViewProviderGlue {
    /** The factory of the WebView provider, wrapped as a ProviderFactory. */
    public static final MultiRoleAdapter factory = new MultiRoleAdapter(11, BoundaryReflection.cast(WebViewProviderFactoryBoundaryInterface.class,
            SupportLibReflectionUtil.createWebViewProviderFactory()));
    public static final ObjectHolder converter = new ObjectHolder(factory.getWebkitToCompatConverter());
}
