// Stand-in for the Moloco SDK (an AAR, not on Maven's class path): a native banner built on its config.
package com.moloco.sdk.internal.publisher.nativead;

import android.content.Context;

import com.moloco.sdk.internal.services.AppLifecycleTrackerService;
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest;
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.NativeAdViewProvider;
import com.moloco.sdk.publisher.NativeBanner;

public class NativeBannerImpl implements NativeBanner {
    private final String adUnitId;
    private final NativeBannerConfig config;

    public NativeBannerImpl(Context context, AppLifecycleTrackerService appLifecycleTrackerService,
                            CustomUserEventBuilderService customUserEventBuilderService, String adUnitId,
                            boolean isKotlin, NativeBannerConfig config, ViewVisibilityTracker viewVisibilityTracker,
                            ExternalLinkHandler externalLinkHandler, PersistentHttpRequest persistentHttpRequest) {
        this.adUnitId = adUnitId;
        this.config = config;
    }

    public static final class NativeBannerConfig {
        private final NativeAdViewProvider viewProvider;
        private final ExternalLinkHandler externalLinkHandler;
        private final Requirements requirements;

        public NativeBannerConfig(NativeAdViewProvider viewProvider, ExternalLinkHandler externalLinkHandler,
                                  Requirements requirements) {
            this.viewProvider = viewProvider;
            this.externalLinkHandler = externalLinkHandler;
            this.requirements = requirements;
        }
    }
}
